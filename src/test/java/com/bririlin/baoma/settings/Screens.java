package com.bririlin.baoma.settings;

import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.via.ui.activity.MainActivity;
import com.bririlin.baoma.via.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's steps shared by the history and settings tests; every activity started here is
 * destroyed by {@link #destroyAll()}.
 */
public final class Screens {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private Screens() {
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** The main screen as the splash opens it. */
    public static MainActivity main() {
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The next activity {@code from} started, launched. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName(), next != null
                && type.getName().equals(next.getComponent().getClassName()));
        return launch(type, next);
    }

    /** Opens the main screen's menu and picks an item, then follows the screen it starts. */
    public static <T extends Activity> T menu(MainActivity main, int item, Class<T> type) {
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, main.getString(R.string.label_menu),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        idle();
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("showMenuDialog")).getDialog()
                .findViewById(item).performClick();
        idle();
        return follow(main, type);
    }

    /** Clicks the list row that shows {@code text}. */
    public static void clickRow(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            if (row.getParent() instanceof RecyclerView) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The app started again from its icon: splash (agreeing if asked), then the main screen. */
    public static MainActivity restart() {
        Intent icon = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = launch(SplashActivity.class, icon);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.agreement_agree).performClick();
        }
        waitFor("the splash ad or the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null
                || ((ImageView) splash.findViewById(R.id.ad_image)).getDrawable() != null);
        if (shadowOf(splash).peekNextStartedActivity() == null) {
            splash.findViewById(R.id.skip_button).performClick();
        }
        return follow(splash, MainActivity.class);
    }

    /** The first web view under {@code view}. */
    public static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void destroyAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).destroy();
            }
        }
        started.clear();
        idle();
    }
}
