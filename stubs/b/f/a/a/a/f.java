// Stands in for the manager library's activity lifecycle provider, under the name b.f.a.a.a.f.
package b.f.a.a.a;

import lib.support.app.view.welcome.WelcomePresenter;

/**
 * A screen whose activity lifecycle requests can be bound to.
 */
public interface f extends WelcomePresenter {
}
