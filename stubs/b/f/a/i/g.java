// Stands in for the manager library's lifecycle binding helper, under the name b.f.a.i.g.
package b.f.a.i;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Binds requests to a lifecycle.
 */
public final class g {

    private g() {
    }

    /**
     * Returns a transformer that ends a request when {@code provider} reaches {@code event}.
     */
    public static <T, E> LifecycleTransformer<T> a(LifecycleProvider<E> provider, E event) {
        return provider.bindUntilEvent(event);
    }
}
