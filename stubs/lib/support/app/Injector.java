// Stands in for the manager library's lib.support.app.Injector (hands on to RingManager).
package lib.support.app;

import lib.ring.core.RingManager;

/**
 * Finds DAOs without a cast at the call site.
 */
public final class Injector {

    private Injector() {
    }

    /**
     * Returns the DAO registered for the entity class {@code entity}, as the type the caller
     * expects, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<?> entity) {
        return (T) RingManager.tableManager(entity);
    }
}
