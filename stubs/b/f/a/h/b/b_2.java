// Stands in for the manager library's toast helper, under the name b.f.a.h.b.b_2.
package b.f.a.h.b;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import lib.frame.core.CoreApplication;

/**
 * Shows short toasts, on the main thread.
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * Shows the string resource {@code resId}.
     */
    public static void a(int resId) {
        Application app = CoreApplication.getApplication();
        a(app.getString(resId));
    }

    /**
     * Shows {@code text}.
     */
    public static void a(final String text) {
        final Application app = CoreApplication.getApplication();
        Runnable show = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
