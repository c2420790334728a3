/*
 * Drives the app's real activities under Robolectric with native graphics, reaching each screen
 * from the one before through the intents the app itself starts, so the steps must run in this
 * order. After each step, shot() renders the current window, with any dialog drawn over it, and
 * writes it under a running number so the files sort in the order they were taken.
 */
package com.bririlin.baoma;

import static com.bririlin.baoma.TestSupport.follow;
import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.launch;
import static com.bririlin.baoma.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import com.bririlin.baoma.databinding.DialogBinding;
import com.bririlin.baoma.ui.view.dialog.SearchDialog;
import com.bririlin.baoma.via.ui.activity.HistoryActivity;
import com.bririlin.baoma.via.ui.activity.MainActivity;
import com.bririlin.baoma.via.ui.activity.ModelActivity;
import com.bririlin.baoma.via.ui.activity.SettingsActivity;
import com.bririlin.baoma.via.ui.activity.SplashActivity;
import com.bririlin.baoma.via.ui.activity.WebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: what a tap on the launcher icon does, followed as a new user would go on (agree,
 * the splash ad, the main screen, the menu and each screen it opens), saving every screen as a
 * PNG in target/screens/. Run by start.sh with the server stand-in up; not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File folder = new File("target/screens");
    /**
     * Incremented before use, so the first file is 01-splash-agreement.png; %02d pads to two
     * digits, and a hundredth shot would start with 100.
     */
    private int count;

    @Test
    public void tour() throws IOException {
        // Creates the folder and its parents if needed; an existing folder is kept, and files with
        // the same names are overwritten by later runs.
        folder.mkdirs();
        TestSupport.grantStorage();
        Intent icon = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = launch(SplashActivity.class, icon).get();
        // Expects the agreement dialog; unlike TestSupport.openFromIcon, this step does not check
        // that one is showing.
        Dialog agreement = ShadowDialog.getLatestDialog();
        shot(splash, agreement, "splash-agreement");
        agreement.findViewById(R.id.agreement_agree).performClick();
        // Polls, up to 200 rounds 25 ms apart, until the splash has either started the next screen
        // or shown an ad image, whichever comes first.
        waitFor("the splash ad or the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null
                || ((android.widget.ImageView) splash.findViewById(R.id.ad_image)).getDrawable() != null);
        shot(splash, null, "splash-ad");
        // Skip is pressed only while nothing has been started yet.
        if (shadowOf(splash).peekNextStartedActivity() == null) {
            splash.findViewById(R.id.skip_button).performClick();
        }
        MainActivity main = follow(splash, MainActivity.class);
        shot(main, null, "main");

        Dialog menu = TestSupport.menuDialog(main);
        shot(main, menu, "menu");
        menu.findViewById(R.id.menu_models).performClick();
        // Runs the click's queued work so the model screen's start is recorded before follow reads
        // it.
        idle();
        ModelActivity models = follow(main, ModelActivity.class);
        shot(models, null, "model-types");
        // Opens the first type's models inside the same activity, so no new activity is followed.
        clickFirstRow(models);
        shot(models, null, "models");
        // Closes the model screen before the next menu trip starts from main.
        models.finish();

        shot(TestSupport.menu(main, R.id.menu_history, HistoryActivity.class), null, "history");

        SettingsActivity settings = TestSupport.menu(main, R.id.menu_settings, SettingsActivity.class);
        shot(settings, null, "settings");
        // Finds the settings row showing the ac string and clicks it; the screen it opens is
        // followed as a WebActivity.
        TestSupport.clickRow(settings, settings.getString(R.string.ac));
        shot(follow(settings, WebActivity.class), null, "about");

        // The gw view opens the search dialog, found below by its tag.
        main.findViewById(R.id.gw).performClick();
        idle();
        SearchDialog search = (SearchDialog) main.getSupportFragmentManager().findFragmentByTag("openSearch");
        DialogBinding input = (DialogBinding) search.getBinding();
        input.inputView.setText("weather");
        TestSupport.waitFor("suggestions", () -> input.suggestionList.getAdapter().getItemCount() > 0);
        shot(main, search.getDialog(), "search");
        System.out.println("Screens saved in " + folder.getAbsolutePath());
    }

    private static void clickFirstRow(Activity activity) {
        // getChildAt(0) is the first laid-out row, so the list must have at least one row in view.
        android.support.v7.widget.RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        idle();
    }

    /** Draws the activity, and a dialog over it where its window sits, into one PNG. */
    private void shot(Activity activity, Dialog dialog, String name) throws IOException {
        idle();
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            int gravity = dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            // Only the vertical gravity bits count: with a root 800 high and a dialog 300 high,
            // TOP gives 0, BOTTOM gives 500 and anything else gives 250.
            float y = gravity == Gravity.TOP ? 0 : gravity == Gravity.BOTTOM
                    ? root.getHeight() - top.getHeight() : (root.getHeight() - top.getHeight()) / 2f;
            // Dims the screen under the dialog with black at alpha 0x66, 102 of 255.
            canvas.drawColor(0x66000000);
            // The dialog is always centred horizontally.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, y);
            top.draw(canvas);
        }
        File file = new File(folder, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
