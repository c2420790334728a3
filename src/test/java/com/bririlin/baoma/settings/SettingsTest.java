/*
 * Exercises the settings screen of SettingsActivity, reached from the main screen's menu, and
 * checks that its choices take effect on screens opened later. Each test clicks rows by their
 * label through clickRow and answers the list and text dialogs with pick and type. It then opens a
 * new screen from the launcher icon with openFromIcon and reads what that screen's WebView was
 * given. The current page is read from the R.id.gw text and from the items visible in the window.
 * The @Config height keeps every root row laid out.
 */
package com.bririlin.baoma.settings;

import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.clickRow;
import static com.bririlin.baoma.TestSupport.follow;
import static com.bririlin.baoma.TestSupport.main;
import static com.bririlin.baoma.TestSupport.menu;
import static com.bririlin.baoma.TestSupport.openFromIcon;
import static com.bririlin.baoma.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.TestSupport;
import com.bririlin.baoma.util.AppUtils;
import com.bririlin.baoma.via.ui.activity.SettingsActivity;
import com.bririlin.baoma.via.ui.activity.WebActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen as a user reaches it: the main screen's menu, then its items (on a screen
 * tall enough to show all of the root page's items).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SettingsTest {
    /**
     * The static AppUtils.siteUrl is saved here and restored in tearDown, because a start from the
     * icon can rewrite it (SplashTest shows the start setting it from the stored home page), and a
     * changed value would leak into later tests.
     */
    private final String home = AppUtils.siteUrl;
    private SettingsActivity settings;

    @Before
    public void setUp() {
        TestSupport.resetEventBus();
        TestSupport.grantStorage();
        settings = menu(main(), R.id.menu_settings, SettingsActivity.class);
    }

    @After
    public void tearDown() {
        TestSupport.destroyAll();
        AppUtils.siteUrl = home;
    }

    @Test
    public void itemsOpenTheirPagesAndBackReturnsToTheRoot() {
        // The root page shows the R.string.dp text in R.id.gw.
        assertEquals(settings.getString(R.string.dp), title());
        clickRow(settings, settings.getString(R.string.bw));
        assertEquals(settings.getString(R.string.bw), title());
        assertTrue(shows(R.string.pref_home_page));
        // Back on a sub-page returns to the root instead of leaving the activity.
        settings.onBackPressed();
        idle();
        assertEquals(settings.getString(R.string.dp), title());
        clickRow(settings, settings.getString(R.string.af));
        assertTrue(shows(R.string.pref_javascript));
        // R.id.cf does the same as back while a sub-page is shown.
        settings.findViewById(R.id.cf).performClick();
        idle();
        clickRow(settings, settings.getString(R.string.be));
        assertTrue(shows(R.string.pref_ad_block));
        settings.findViewById(R.id.cf).performClick();
        idle();
        assertEquals(settings.getString(R.string.dp), title());
        assertFalse(settings.isFinishing());
        // Only back on the root finishes the activity.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theChosenHomePageOpensFromTheNextStart() {
        clickRow(settings, settings.getString(R.string.bw));
        clickRow(settings, settings.getString(R.string.pref_home_page));
        // Row 1 of the list matches entry 1 of R.array.d, and the next screen from the icon must
        // load that URL.
        pick(1);
        assertEquals(settings.getResources().getStringArray(R.array.d)[1], lastLoaded(openFromIcon()));

        // The custom URL is stored first, and it is used only once the home page choice points at
        // it.
        clickRow(settings, settings.getString(R.string.pref_home_page_custom));
        type("https://custom.example/");
        clickRow(settings, settings.getString(R.string.pref_home_page));
        // The custom choice sits right after the R.array.d entries: with, say, four entries it is
        // index 4, the fifth row.
        pick(settings.getResources().getStringArray(R.array.d).length);
        assertEquals("https://custom.example/", lastLoaded(openFromIcon()));
    }

    @Test
    public void browserPreferencesReachThePagesOpenedAfterwards() {
        clickRow(settings, settings.getString(R.string.af));
        clickRow(settings, settings.getString(R.string.pref_text_zoom));
        // Index 5 of the text zoom list must give a text zoom of 150 on the next screen.
        pick(5);
        // One click on each switch must leave both JavaScript and zoom support off on the next
        // screen.
        clickRow(settings, settings.getString(R.string.pref_javascript));
        clickRow(settings, settings.getString(R.string.pref_zoom));
        settings.findViewById(R.id.cf).performClick();
        idle();
        clickRow(settings, settings.getString(R.string.be));
        clickRow(settings, settings.getString(R.string.pref_ad_block));
        clickRow(settings, settings.getString(R.string.pref_user_agent_custom));
        type("Custom agent");
        // Mode index 2 must select the custom agent typed just above.
        clickRow(settings, settings.getString(R.string.pref_user_agent_mode));
        pick(2);

        WebView web = find(openFromIcon().getWindow().getDecorView(), WebView.class);
        WebSettings page = web.getSettings();
        assertEquals(150, page.getTextZoom());
        assertFalse(page.getJavaScriptEnabled());
        assertFalse(page.supportZoom());
        assertEquals("Custom agent", page.getUserAgentString());
        // A null answer means the client does not replace the response for the ad URL, which is
        // what the single click on pref_ad_block must lead to.
        assertNull(shadowOf(web).getWebViewClient().shouldInterceptRequest(web, "https://ad.doubleclick.net/x.js"));
    }

    @Test
    public void aDeviceUserAgentReplacesTheDevicePart() {
        clickRow(settings, settings.getString(R.string.be));
        clickRow(settings, settings.getString(R.string.pref_user_agent_device));
        // Device index 1 and mode index 1 must put entry 1 of R.array.j, in parentheses, into the
        // agent string. The agent is passed as the assertion message so that a failure shows it.
        pick(1);
        clickRow(settings, settings.getString(R.string.pref_user_agent_mode));
        pick(1);
        String agent = find(openFromIcon().getWindow().getDecorView(), WebView.class).getSettings().getUserAgentString();
        assertTrue(agent, agent.contains("(" + settings.getResources().getStringArray(R.array.j)[1] + ")"));
    }

    @Test
    public void clearItemsClearAndReportSuccess() throws IOException {
        // Each clear row gets something to remove first: a file in the cache directory, a folder
        // under the WebView storage directory, and a cookie.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        File storage = new File(settings.getDir("webview", 0), "Local Storage");
        assertTrue(new File(storage, "x").mkdirs());
        CookieManager.getInstance().setCookie("https://site.example/", "a=1");

        clickRow(settings, settings.getString(R.string.bk));
        assertFalse(cached.exists());
        assertEquals(settings.getString(R.string.eh), ShadowToast.getTextOfLatestToast());
        // Resetting between rows makes each R.string.eh check belong to the row just clicked.
        ShadowToast.reset();
        clickRow(settings, settings.getString(R.string.bl));
        assertNull(CookieManager.getInstance().getCookie("https://site.example/"));
        assertEquals(settings.getString(R.string.eh), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        clickRow(settings, settings.getString(R.string.bo));
        assertFalse(storage.exists());
        assertEquals(settings.getString(R.string.eh), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheAboutPageUntilItsBackButton() {
        clickRow(settings, settings.getString(R.string.ac));
        // follow takes the WebActivity that the about row started, and that activity must load the
        // packaged about.html asset.
        WebActivity about = follow(settings, WebActivity.class);
        assertEquals("file:///android_asset/about.html", lastLoaded(about));
        // R.id.cf on the about page finishes only that activity; settings stays open until its own
        // R.id.cf is pressed.
        about.findViewById(R.id.cf).performClick();
        assertTrue(about.isFinishing());
        assertFalse(settings.isFinishing());
        settings.findViewById(R.id.cf).performClick();
        assertTrue(settings.isFinishing());
    }

    private String title() {
        return ((TextView) settings.findViewById(R.id.gw)).getText().toString();
    }

    /** Whether the page now shown holds the item. */
    private boolean shows(int item) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window for views whose text matches the item's label.
        settings.getWindow().getDecorView().findViewsWithText(found, settings.getString(item), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static String lastLoaded(Activity activity) {
        // getLastLoadedUrl is the URL that loadUrl last received on the first WebView found in the
        // activity's window.
        return shadowOf(find(activity.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /** Picks an entry of the list dialog now shown. */
    private static void pick(int index) {
        // getChildAt counts only rows that are laid out, so index must be a visible row. The same
        // number is passed as both position and id.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(index), index, index);
        idle();
    }

    /** Types into the text dialog now shown and confirms. */
    private static void type(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
        // The positive button saves the text, and idle then runs the work that click queued.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
