package com.bririlin.baoma.dialog;

import static com.bririlin.baoma.TestSupport.follow;
import static com.bririlin.baoma.TestSupport.grantStorage;
import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.launch;
import static com.bririlin.baoma.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.via.ui.activity.MainActivity;
import com.bririlin.baoma.via.ui.activity.SplashActivity;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way to the main screen a new user takes (launcher icon, agree, past the splash ad), and
 * the views of it the dialog tests read.
 */
final class MainScreen {
    private MainScreen() {
    }

    static MainActivity open() {
        grantStorage();
        Intent icon = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        final SplashActivity splash = launch(SplashActivity.class, icon).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_agree).performClick();
        waitFor("the splash ad or the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null
                || ((ImageView) splash.findViewById(R.id.ad_image)).getDrawable() != null);
        if (shadowOf(splash).peekNextStartedActivity() == null) {
            splash.findViewById(R.id.skip_button).performClick();
        }
        return follow(splash, MainActivity.class);
    }

    static void close(Activity activity) {
        if (activity != null) {
            activity.finish();
            idle();
        }
    }

    /** A view found by its text or content description, e.g. a bottom-bar button. */
    static View byText(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The web view of page {@code index}, or null while that page has no view. */
    static WebView page(MainActivity main, int index) {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("browserFragment:" + index);
        return page == null || page.getView() == null ? null : find(page.getView(), WebView.class);
    }

    /** The first view of {@code type} in the tree of {@code root}. */
    static <T extends View> T find(View root, Class<T> type) {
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
}
