// Stands in for the manager library's lib.frame.core.db.config.DbConfig.
package lib.frame.core.db.config;

import android.support.v4.util.SimpleArrayMap;

/**
 * The app's database set-up, run once when the manager starts.
 */
public interface DbConfig {

    /**
     * Opens the database and creates the DAOs.
     */
    void setUp();

    /**
     * Puts each DAO into {@code map}, keyed by its entity class.
     */
    void registerDaos(SimpleArrayMap<Object, TableDao> map);
}
