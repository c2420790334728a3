// Stands in for the manager library's lib.frame.core.db.config.DbLog.
package lib.frame.core.db.config;

/**
 * The database log switch, set by the app's database set-up.
 */
public final class DbLog {

    public static boolean enabled;

    private DbLog() {
    }
}
