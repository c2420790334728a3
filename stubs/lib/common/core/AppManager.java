// Stands in for the manager library's lib.common.core.AppManager (hands on to RingManager).
package lib.common.core;

import lib.frame.core.db.BaseDao;
import lib.ring.core.Preferences;
import lib.ring.core.RingManager;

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
        return RingManager.tableManager(entity);
    }

    /**
     * Returns the preferences wrapper.
     */
    public Preferences getPreferences() {
        return RingManager.preferences();
    }
}
