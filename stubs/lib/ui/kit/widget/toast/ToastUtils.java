// Stands in for the manager library's toast helper, lib.ui.kit.widget.toast.ToastUtils.
package lib.ui.kit.widget.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import lib.frame.core.CoreApplication;

/**
 * Shows short toasts, on the main thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows the string resource {@code resId}.
     */
    public static void show(int resId) {
        Application app = CoreApplication.getApplication();
        show(app.getString(resId));
    }

    /**
     * Shows {@code text}.
     */
    public static void show(final String text) {
        final Application app = CoreApplication.getApplication();
        Runnable show = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
