// Stands in for the manager library's lib.ring.core.base.lifecycle.FragmentLifecycle.
package lib.ring.core.base.lifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * A fragment whose lifecycle requests can be bound to.
 */
public interface FragmentLifecycle extends LifecycleProvider<FragmentEvent> {
}
