// Stands in for the manager library's lib.ring.core.util.RxLifecycleUtils.
package lib.ring.core.util;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Binds requests to a lifecycle.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * Returns a transformer that ends a request when {@code provider} reaches {@code event}.
     */
    public static <T, E> LifecycleTransformer<T> bindUntilEvent(LifecycleProvider<E> provider, E event) {
        return provider.bindUntilEvent(event);
    }
}
