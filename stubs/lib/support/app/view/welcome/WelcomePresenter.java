// Stands in for the manager library's lib.support.app.view.welcome.WelcomePresenter.
package lib.support.app.view.welcome;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * A screen whose activity lifecycle requests can be bound to.
 */
public interface WelcomePresenter extends LifecycleProvider<ActivityEvent> {
}
