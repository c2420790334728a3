// Stands in for the manager library's lib.ring.core.RingManager (hands on to b.f.a.a_2).
package lib.ring.core;

import android.app.Application;

import b.f.a.HttpManager;
import b.f.a.a_2;
import lib.frame.core.db.BaseDao;
import lib.frame.core.db.config.DbConfig;

/**
 * The manager under its readable names.
 */
public final class RingManager {

    private RingManager() {
    }

    /**
     * Starts the manager; called once by the app's Application. See {@link a_2#init}.
     */
    public static void init(Application app, String baseUrl, DbConfig dbConfig) {
        a_2.init(app, baseUrl, dbConfig);
    }

    /**
     * Returns the DAO registered for the entity class {@code entity}, or null.
     */
    public static BaseDao<?, ?> tableManager(Class<?> entity) {
        return a_2.a(entity);
    }

    /**
     * Returns the HTTP manager.
     */
    public static HttpManager httpManager() {
        return a_2.i();
    }
}
