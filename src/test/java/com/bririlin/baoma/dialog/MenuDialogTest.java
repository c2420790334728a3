/*
 * Each test clears EventBus and opens the app from its icon to reach the main screen. It then uses
 * click() to open the menu, press one item and check that the menu fragment is gone before the
 * item's own effect is asserted. tearDown destroys every activity TestSupport launched.
 */
package com.bririlin.baoma.dialog;

import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.resetEventBus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.TestSupport;
import com.bririlin.baoma.via.ui.activity.HistoryActivity;
import com.bririlin.baoma.via.ui.activity.MainActivity;
import com.bririlin.baoma.via.ui.activity.ModelActivity;
import com.bririlin.baoma.via.ui.activity.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu dialog, opened as a user does: the Menu button of the main screen's bottom
 * bar. Each item does its job and closes the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Cleared before the app starts, so this test's screens register on a fresh default bus.
        resetEventBus();
        main = TestSupport.openFromIcon();
    }

    @After
    public void tearDown() {
        TestSupport.destroyAll();
    }

    @Test
    public void shareSendsThePageUrl() {
        // Read before the menu opens, because the share must carry the URL of the page then shown.
        String url = TestSupport.page(main, 0).getUrl();
        Intent chooser = click(R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void historyOpensTheHistoryScreen() {
        assertStarts(HistoryActivity.class, click(R.id.menu_history));
    }

    @Test
    public void findShowsTheFindBar() {
        click(R.id.menu_find);
        assertEquals(View.VISIBLE, main.findViewById(R.id.find_bar).getVisibility());
    }

    @Test
    public void modelsOpensTheModelsScreen() {
        assertStarts(ModelActivity.class, click(R.id.menu_models));
    }

    @Test
    public void refreshReloadsThePage() {
        // Counted before the click, so the check proves exactly one more reload.
        int before = shadowOf(TestSupport.page(main, 0)).getReloadInvocations();
        click(R.id.menu_refresh);
        assertEquals(before + 1, shadowOf(TestSupport.page(main, 0)).getReloadInvocations());
    }

    @Test
    public void settingsOpensTheSettingsScreen() {
        assertStarts(SettingsActivity.class, click(R.id.menu_settings));
    }

    /** Opens the menu, clicks {@code item}, and returns what the main screen started, if any. */
    private Intent click(int item) {
        Dialog menu = TestSupport.menuDialog(main);
        assertTrue(menu.isShowing());
        menu.findViewById(item).performClick();
        idle();
        // A null lookup proves the item also dismissed the menu fragment.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("showMenuDialog"));
        // Pops the next started intent, so each one is returned once, and gives null if the item
        // started none.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertStarts(Class<? extends Activity> type, Intent started) {
        // Compares class names, so the intent must carry an explicit component.
        assertEquals(type.getName(), started.getComponent().getClassName());
    }
}
