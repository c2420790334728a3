// Stands in for the manager library's lib.common.core.AppManager (hands on to b.f.a.a_2).
package lib.common.core;

import b.f.a.Preferences;
import b.f.a.a_2;
import lib.frame.core.db.BaseDao;

/**
 * The manager under another set of readable names.
 */
public final class AppManager {

    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * Returns the DAO registered for the entity class {@code entity}, or null.
     */
    public static BaseDao<?, ?> getDao(Class<?> entity) {
        return a_2.a(entity);
    }

    /**
     * Returns the preferences wrapper.
     */
    public Preferences getPreferences() {
        return a_2.c().a();
    }
}
