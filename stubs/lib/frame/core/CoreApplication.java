// Stands in for the manager library's application base class lib.frame.core.CoreApplication.
package lib.frame.core;

import android.app.Application;

/**
 * Application base that makes the running application reachable statically. Subclasses call
 * super.onCreate() first.
 */
public class CoreApplication extends Application {

    private static Application application;

    /**
     * Returns the running application, or null before its onCreate.
     */
    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
