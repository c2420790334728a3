// Stands in for the manager library's lib.ui.kit.widget.toast.ToastUtils (hands on to b.f.a.h.b.b_2).
package lib.ui.kit.widget.toast;

import b.f.a.h.b.b_2;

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
        b_2.a(resId);
    }
}
