// Stands in for the manager library's lib.ring.core.RingManager, its static facade.
package lib.ring.core;

import android.app.Application;
import android.preference.PreferenceManager;
import android.support.v4.util.SimpleArrayMap;

import lib.event.bus.core.message.MessageBus;
import lib.frame.core.db.BaseDao;
import lib.frame.core.db.config.DbConfig;
import lib.frame.core.db.config.TableDao;

import okhttp3.OkHttpClient;

/**
 * The manager: DAO registry, preferences, HTTP and images, started once by {@link #init}.
 */
public final class RingManager {

    private static final SimpleArrayMap<Object, TableDao> daos = new SimpleArrayMap<>();

    private static Preferences preferences;

    private static HttpManager http;

    private static ImageLoader images;

    private RingManager() {
    }

    /**
     * Starts the manager for {@code app}; called once by the app's Application. Empties the
     * business bus, opens the default preferences, makes the HTTP manager on {@code baseUrl} and
     * fills the DAO registry from {@code dbConfig}.
     */
    public static void init(Application app, String baseUrl, DbConfig dbConfig) {
        MessageBus.clear(app);
        preferences = new Preferences(PreferenceManager.getDefaultSharedPreferences(app));
        OkHttpClient client = new OkHttpClient();
        http = new HttpManager(baseUrl, client);
        images = new ImageLoader(client);
        synchronized (daos) {
            daos.clear();
            dbConfig.setUp();
            dbConfig.registerDaos(daos);
        }
    }

    /**
     * Returns the DAO registered for the entity class {@code entity}, or null.
     */
    public static BaseDao<?, ?> tableManager(Class<?> entity) {
        synchronized (daos) {
            return (BaseDao<?, ?>) daos.get(entity);
        }
    }

    /**
     * Returns the preferences wrapper.
     */
    public static Preferences preferences() {
        return preferences;
    }

    /**
     * Returns the HTTP manager.
     */
    public static HttpManager httpManager() {
        return http;
    }

    /**
     * Returns the image loader.
     */
    public static ImageLoader imageManager() {
        return images;
    }
}
