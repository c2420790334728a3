// Stands in for the manager library's lib.support.app.view.edit.EditPresenter.
package lib.support.app.view.edit;

import lib.ring.core.base.lifecycle.FragmentLifecycle;

/**
 * A fragment whose lifecycle requests can be bound to.
 */
public interface EditPresenter extends FragmentLifecycle {
}
