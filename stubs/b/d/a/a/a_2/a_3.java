// Stands in for the ImmersionBar library's bar settings object, under the name b.d.a.a.a_2.a_3.
package b.d.a.a.a_2;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Bar settings of one activity's window; {@link #b()} applies them.
 */
public class a_3 {

    private static final int FULL_SCREEN_UI = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

    private final Activity activity;

    private boolean fullScreen;

    a_3(Activity activity) {
        this.activity = activity;
    }

    /**
     * Turns full screen (status and navigation bars hidden) on or off.
     */
    public a_3 a(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /**
     * Returns these settings.
     */
    public a_3 a() {
        return this;
    }

    /**
     * Applies the settings to the window.
     */
    public void b() {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(visibility | FULL_SCREEN_UI);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(visibility & ~FULL_SCREEN_UI);
        }
    }
}
