// Stands in for the manager library's static facade, under the name b.f.a.a_2.
package b.f.a;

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
public final class a_2 {

    private static final SimpleArrayMap<Object, TableDao> daos = new SimpleArrayMap<>();

    private static PreferenceHolder preferences;

    private static HttpManager http;

    private static ImageLoader images;

    private a_2() {
    }

    /**
     * Starts the manager for {@code app}: empties the business bus, opens the default preferences,
     * makes the HTTP manager on {@code baseUrl} and fills the DAO registry from {@code dbConfig}.
     */
    public static void init(Application app, String baseUrl, DbConfig dbConfig) {
        MessageBus.clear(app);
        preferences = new PreferenceHolder(
                new Preferences(PreferenceManager.getDefaultSharedPreferences(app)));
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
    public static BaseDao<?, ?> a(Class<?> entity) {
        synchronized (daos) {
            return (BaseDao<?, ?>) daos.get(entity);
        }
    }

    /**
     * Returns the holder of the preferences.
     */
    public static PreferenceHolder c() {
        return preferences;
    }

    /**
     * Returns the HTTP manager.
     */
    public static HttpManager i() {
        return http;
    }

    /**
     * Returns the image loader.
     */
    public static ImageLoader j() {
        return images;
    }
}
