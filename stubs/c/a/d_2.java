// Stands in for dagger.internal.Preconditions, under the name c.a.d_2 (hands on to the served class).
package c.a;

import dagger.internal.Preconditions;

/**
 * Null checks for the components.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * Returns {@code reference}, or throws NullPointerException when it is null.
     */
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
