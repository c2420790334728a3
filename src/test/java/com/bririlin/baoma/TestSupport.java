package com.bririlin.baoma;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bririlin.baoma.via.ui.activity.MainActivity;
import com.bririlin.baoma.via.ui.activity.SplashActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/**
 * Shared steps of the Robolectric tests: permissions, the main looper, waiting for the network,
 * the user's ways to the screens, the server stand-in on the app's port, and a clean EventBus
 * between tests. Every activity started here is destroyed by {@link #destroyAll()}.
 */
public final class TestSupport {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private TestSupport() {
    }

    /** The user allows the storage permissions the screens ask for. */
    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs what is queued on the main looper (bus events, fragment commits). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for a second of its clock, so scrolls and animations come to rest. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Idles the main looper until the condition holds (work done on other threads), or fails. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 200; i++) {
                idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(25);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        assertTrue("timed out waiting for " + what, false);
    }

    /** Starts an activity as the system would, with its whole lifecycle up to resumed. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller;
    }

    /** Destroys every activity started through this class that is still there. */
    public static void destroyAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).destroy();
            }
        }
        started.clear();
        idle();
    }

    /** The main screen as the splash opens it. */
    public static MainActivity main() {
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
    }

    /** The app opened from its icon: splash (agreeing if asked, past the ad), then the main screen. */
    public static MainActivity openFromIcon() {
        grantStorage();
        Intent icon = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = launch(SplashActivity.class, icon).get();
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

    /** Opens the main screen's menu: its dialog. */
    public static Dialog menuDialog(MainActivity main) {
        byText(main, R.string.label_menu).performClick();
        idle();
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("showMenuDialog")).getDialog();
    }

    /** Opens the main screen's menu and picks an item, then follows the screen it starts. */
    public static <T extends Activity> T menu(MainActivity main, int item, Class<T> type) {
        menuDialog(main).findViewById(item).performClick();
        idle();
        return follow(main, type);
    }

    /** A view found by its text or content description, e.g. a bottom-bar button. */
    public static View byText(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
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

    /** The web view of page {@code index}, or null while that page has no view. */
    public static WebView page(MainActivity main, int index) {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("browserFragment:" + index);
        return page == null || page.getView() == null ? null : find(page.getView(), WebView.class);
    }

    /** The first view of {@code type} in the tree of {@code root}. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity the given one started, launched. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " to start", next != null
                && type.getName().equals(next.getComponent().getClassName()));
        return launch(type, next).get();
    }

    /** The server stand-in on the port of the app's base URL setting. */
    public static ApiServer startServer(File dataDir) {
        return ApiServer.start(18089, dataDir, new File("stubs/server/words.txt"));
    }

    /** EventBus keeps its default instance across Robolectric tests: start each test without it. */
    public static void resetEventBus() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
