// Stands in for dagger.internal.DoubleCheck, under the name c.a.a_2 (hands on to the served class).
package c.a;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wraps providers so that they create their value once.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Returns a provider that asks {@code provider} once and then returns the cached value.
     */
    public static <T> d.a.a_2<T> b(Provider<T> provider) {
        final Provider<T> cached = DoubleCheck.provider(provider);
        return new d.a.a_2<T>() {
            @Override
            public T get() {
                return cached.get();
            }
        };
    }

    /**
     * Returns a lazy handle that asks {@code provider} on its first get() only.
     */
    public static <T> c.a_2<T> a(Provider<T> provider) {
        final dagger.Lazy<T> lazy = DoubleCheck.lazy(provider);
        return new c.a_2<T>() {
            @Override
            public T get() {
                return lazy.get();
            }
        };
    }
}
