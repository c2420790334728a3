/*
 * Exercises the main browser screen under Robolectric with every WebView backed by the
 * RecordingWebView shadow, so stop and find calls are recorded alongside the stock shadow's back,
 * forward and reload counters. Each test launches MainActivity through start, which sets the
 * controller and main fields that every helper reads. It then drives the screen with buttons found
 * by label, the menu dialog, the search dialog and the title pager, and checks page web views,
 * fragments, started intents, toasts and stored rows. Because tests overwrite the static
 * AppUtils.siteUrl, its value is captured per instance and restored in tearDown.
 */
package com.bririlin.baoma.main;

import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.TestSupport;
import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.databinding.DialogBinding;
import com.bririlin.baoma.ui.view.dialog.SearchDialog;
import com.bririlin.baoma.util.AppUtils;
import com.bririlin.baoma.via.business.SplashBusiness;
import com.bririlin.baoma.via.ui.activity.MainActivity;
import com.bririlin.baoma.via.ui.activity.ModelActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lib.ring.core.RingManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen: its pages, the bottom bar, the title pager and the page commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class MainScreenTest {

    /**
     * JUnit builds a new instance for each test, so this holds the home address as it was before
     * the test changes it.
     */
    private final String siteUrl = AppUtils.siteUrl;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.resetEventBus();
        TestSupport.grantStorage();
    }

    @After
    public void tearDown() {
        TestSupport.destroyAll();
        AppUtils.siteUrl = siteUrl;
    }

    @Test
    public void startLoadsTheHomePageAndEveryBottomButtonSendsItsRequest() {
        // A custom home page as typed in the settings loads in the form Home gives it.
        AppUtils.siteUrl = "lighthouse.test/keepers";
        start();
        RecordingWebView web = shadow(0);
        assertEquals("http://lighthouse.test/keepers", web.getLastLoadedUrl());
        // A secure page loads no insecure scripts or frames.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web(0).getSettings().getMixedContentMode());

        // Two history entries give Back something to go to and then Forward something to return
        // to; each button is pressed once.
        web.pushEntryToHistory("https://example.org/a");
        web.pushEntryToHistory("https://example.org/b");
        click(R.string.label_back);
        click(R.string.label_forward);
        click(R.string.label_stop);
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getGoForwardInvocations());
        // Only stop reaches the recording list; back and forward are counted by the stock shadow.
        assertEquals(Collections.singletonList("stop"), web.calls);
        // Loading another page first means the next check passes only if Home itself loads the
        // home address again.
        web(0).loadUrl("https://example.org/c");
        click(R.string.label_home);
        assertEquals("http://lighthouse.test/keepers", web.getLastLoadedUrl());

        click(R.string.label_menu);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("showMenuDialog").isAdded());
        click(R.string.label_new_window);
        Intent window = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), window.getComponent().getClassName());
        // New Window starts another MainActivity as a separate document in a separate task; the
        // flags are compared by exact value.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, window.getFlags());
        click(R.string.label_models);
        assertEquals(ModelActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each window acts on what is done in it; the other window, stopped behind it, stays as it was. */
    @Test
    public void aNewWindowActsOnItsOwnPagesOnly() {
        start();
        // The first window's controller and activity are kept here because start below overwrites
        // both fields.
        ActivityController<MainActivity> first = controller;
        MainActivity one = main;
        click(R.string.label_new_window);
        Intent window = shadowOf(one).getNextStartedActivity();
        // The first window is paused and stopped, as it would be with the new window in front.
        first.pause().stop();
        start(window);
        // Stop, refresh and an address search all go to the new window's page 0.
        click(R.string.label_stop);
        menu(R.id.menu_refresh);
        search("example.org/two");
        RecordingWebView two = shadow(0);
        assertEquals(Collections.singletonList("stop"), two.calls);
        assertEquals(1, two.getReloadInvocations());
        assertEquals("http://example.org/two", two.getLastLoadedUrl());

        controller.pause().stop();
        first.restart().resume();
        // Helpers read main, so it must point at the first window again before shadow(0) and
        // click.
        main = one;
        RecordingWebView page = shadow(0);
        // The first window's page saw neither stop nor reload and still shows the home address,
        // and no search dialog was opened there.
        assertEquals(0, page.calls.size() + page.getReloadInvocations());
        assertEquals(AppUtils.siteUrl, page.getLastLoadedUrl());
        assertNull(one.getSupportFragmentManager().findFragmentByTag("openSearch"));
        click(R.string.label_stop);
        assertEquals(Collections.singletonList("stop"), page.calls);
        // The second window's list is unchanged, so this stop reached only the first window.
        assertEquals(Collections.singletonList("stop"), two.calls);
    }

    @Test
    public void pagesAddedByASearchAndDroppedByAUrlAreAnnouncedToThePageList() {
        // Models must be in the database before start for a text search to add pages.
        seedModels();
        start();
        final List<String> changes = new ArrayList<>();
        // Records every inserted or removed range the page list's adapter announces, in order.
        list().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                changes.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                changes.add("removed " + start + "+" + count);
            }
        });
        search("cats");
        search("example.org/a");
        // A text search inserts two pages after page 0; typing an address afterwards removes those
        // same two.
        assertEquals(Arrays.asList("inserted 1+2", "removed 1+2"), changes);
    }

    @Test
    public void swipingTheTitlePagerMovesOnePageAndTheTitleFollows() {
        seedModels();
        start();
        search("cats");
        // Asking for item 0 while on page 0 leaves the list on page 0.
        swipe(0);
        assertEquals(0, currentPage());

        // Setting item 2 moves the list by one page only, to page 1, and the pager ends on item 1
        // rather than 2.
        swipe(2);
        assertEquals(1, currentPage());
        assertEquals(1, titlePager().getCurrentItem());
        // The page list cannot be scrolled sideways itself; only the title pager moves it.
        assertFalse(list().getLayoutManager().canScrollHorizontally());
        assertTitle(web(1).getTitle());

        // A title delivered by the page's chrome client replaces both the shown title and the task
        // label.
        shadow(1).getWebChromeClient().onReceivedTitle(web(1), "Ducks");
        idle();
        assertTitle("Ducks");

        // From page 1, item 0 steps back one page.
        swipe(0);
        assertEquals(0, currentPage());
        assertTitle(web(0).getTitle());
    }

    @Test
    public void backGoesBackInThePageThenASecondPressWithinTwoSecondsLeaves() throws InterruptedException {
        start();
        RecordingWebView web = shadow(0);
        // Two entries let the first press go back inside the page instead of leaving.
        web.pushEntryToHistory("https://example.org/a");
        web.pushEntryToHistory("https://example.org/b");
        main.onBackPressed();
        idle();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(0, ShadowToast.shownToastCount());

        // This press no longer goes back (the count stays 1 below) and shows the R.string.cm toast
        // instead.
        main.onBackPressed();
        idle();
        assertEquals(main.getString(R.string.cm), ShadowToast.getTextOfLatestToast());
        // Waiting 2100 ms, past the two-second window, makes the next press act as a first press
        // again: a second toast and no exit.
        Thread.sleep(2100);
        main.onBackPressed();
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        // This press comes within two seconds of the previous one, so the task is moved to the
        // back.
        main.onBackPressed();
        idle();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertEquals(1, web.getGoBackInvocations());
    }

    @Test
    public void forwardRefreshAndStopActOnTheCurrentPageOnly() {
        seedModels();
        start();
        search("cats");
        // The search leaves three pages; swipe(2) makes page 1 current.
        swipe(2);
        RecordingWebView first = shadow(0);
        RecordingWebView second = shadow(1);
        second.pushEntryToHistory("https://example.org/a");
        second.pushEntryToHistory("https://example.org/b");
        // Going back directly on the web view gives Forward an entry to move to.
        web(1).goBack();
        click(R.string.label_forward);
        menu(R.id.menu_refresh);
        click(R.string.label_stop);
        assertEquals(1, second.getGoForwardInvocations());
        assertEquals(1, second.getReloadInvocations());
        assertEquals(Collections.singletonList("stop"), second.calls);
        // Page 0 must see none of the three actions.
        assertEquals(0, first.getGoForwardInvocations() + first.getReloadInvocations() + first.calls.size());
    }

    @Test
    public void findInPageSearchesStepsBothWaysAndCloses() {
        start();
        View findBar = main.findViewById(R.id.find_bar);
        View backBar = main.findViewById(R.id.bottom_bar);
        // Find replaces the bottom bar with the find bar.
        menu(R.id.menu_find);
        assertEquals(View.VISIBLE, findBar.getVisibility());
        assertEquals(View.GONE, backBar.getVisibility());

        RecordingWebView web = shadow(0);
        // With the input empty, cd sends nothing to the web view.
        main.findViewById(R.id.cd).performClick();
        idle();
        assertTrue(web.calls.isEmpty());
        EditText input = main.findViewById(R.id.find_input);
        input.setText("cat");
        idle();
        // These three clicks together record find, next, previous and clear in that order; closing
        // also empties the input and brings the bottom bar back.
        main.findViewById(R.id.cd).performClick();
        main.findViewById(R.id.cg).performClick();
        main.findViewById(R.id.cc).performClick();
        idle();
        assertEquals(Arrays.asList("find cat", "next", "previous", "clear"), web.calls);
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, findBar.getVisibility());
        assertEquals(View.VISIBLE, backBar.getVisibility());
    }

    @Test
    public void aLoadedPageIsStoredInHistoryExceptTheHomePage() {
        start();
        WebView web = web(0);
        WebViewClient client = shadow(0).getWebViewClient();
        // A finish with no matching start is not stored.
        client.onPageFinished(web, "https://example.org/never-started");
        for (String url : new String[]{AppUtils.siteUrl, "https://example.org/a"}) {
            // Each address enters the shadow's history before its start and finish callbacks, so
            // the stored row can copy the current item's title; the home address is not stored,
            // which leaves one row.
            shadow(0).pushEntryToHistory(url);
            client.onPageStarted(web, url, null);
            client.onPageFinished(web, url);
        }
        List<?> rows = RingManager.tableManager(HistoryTable.class).queryAll();
        assertEquals(1, rows.size());
        HistoryTable row = (HistoryTable) rows.get(0);
        assertEquals("https://example.org/a", row.getUrl());
        assertEquals(web.copyBackForwardList().getCurrentItem().getTitle(), row.getTitle());
    }

    @Test
    public void withAdBlockingOnListedHostsGetAnEmptyAnswerAndAreCounted() throws Exception {
        // Reads the app's assets before start, since the listed host below is expected to be
        // blocked.
        new SplashBusiness().loadAssets(RuntimeEnvironment.getApplication().getAssets());
        start();
        WebViewClient client = shadow(0).getWebViewClient();
        WebResourceResponse blocked = client.shouldInterceptRequest(web(0), request("https://ad.doubleclick.net/x.js"));
        // A blocked request gets a response whose stream holds no bytes; an unlisted host gets
        // null, which leaves the web view to load it as usual.
        assertEquals(0, blocked.getData().available());
        assertNull(client.shouldInterceptRequest(web(0), request("https://example.org/")));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        // Each blocked request adds one to the count stored under R.string.ad.
        assertEquals(1, preferences.getInt(main.getString(R.string.ad), 0));

        // Switched off in the settings: the open page follows once the main screen is back.
        preferences.edit().putBoolean(main.getString(R.string.ej), false).commit();
        controller.pause().stop().restart().resume();
        // The same client is asked again after the screen resumes; with blocking off the request
        // passes and the count stays 1.
        assertNull(client.shouldInterceptRequest(web(0), request("https://ad.doubleclick.net/x.js")));
        assertEquals(1, preferences.getInt(main.getString(R.string.ad), 0));
    }

    @Test
    public void theStartPageHidesTheBackBarAndAnotherPageShowsIt() {
        start();
        View backBar = main.findViewById(R.id.bottom_bar);
        WebViewClient client = shadow(0).getWebViewClient();
        // Starting the start-page address hides the bottom bar, and any other address shows it
        // again.
        client.onPageStarted(web(0), "https://www.start-page.example", null);
        idle();
        assertEquals(View.GONE, backBar.getVisibility());
        client.onPageStarted(web(0), "https://example.org/", null);
        idle();
        assertEquals(View.VISIBLE, backBar.getVisibility());
    }

    private void start() {
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private void start(Intent intent) {
        // Both fields are replaced on every launch, so after a second start the helpers act on the
        // newest window.
        controller = TestSupport.launch(MainActivity.class, intent);
        main = controller.get();
    }

    /** The model data the splash puts into the database. */
    private static void seedModels() {
        // run receives null as its second argument; idle then runs whatever work it posted.
        new SplashBusiness().run(RuntimeEnvironment.getApplication().getResources(), null);
        idle();
    }

    private WebView web(int index) {
        return TestSupport.page(main, index);
    }

    private RecordingWebView shadow(int index) {
        // extract yields a RecordingWebView because the class-level @Config installs it for every
        // WebView.
        return Shadow.extract(web(index));
    }

    private RecyclerView list() {
        return main.findViewById(R.id.page_list);
    }

    private ViewPager titlePager() {
        return main.findViewById(R.id.hq);
    }

    private int currentPage() {
        // Gives -1 while no page is fully visible, which is why swipe and search settle the list
        // first.
        return ((LinearLayoutManager) list().getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    private void assertTitle(String title) {
        assertEquals(title, ((TextView) main.findViewById(R.id.gw)).getText().toString());
        // The task label comes from Activity's private mTaskDescription field and must equal
        // R.string.cj formatted with the title.
        ActivityManager.TaskDescription task = ReflectionHelpers.getField(main, "mTaskDescription");
        assertEquals(main.getString(R.string.cj, title), task.getLabel());
    }

    /** A bottom-bar button, found by its label. */
    private void click(int label) {
        TestSupport.byText(main, label).performClick();
        idle();
    }

    private void menu(int item) {
        TestSupport.menuDialog(main).findViewById(item).performClick();
        idle();
    }

    /** Opens the search dialog from the page title, types the text and submits it. */
    private void search(String text) {
        main.findViewById(R.id.gw).performClick();
        idle();
        // A model page opens it set to its model type, another page with its URL.
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("setModelType");
        if (dialog == null) {
            dialog = main.getSupportFragmentManager().findFragmentByTag("openSearch");
        }
        // Either tag yields a SearchDialog whose binding holds the input and submit views; settle
        // follows the submit so added or removed pages are in place.
        DialogBinding binding = (DialogBinding) ((SearchDialog) dialog).getBinding();
        binding.inputView.setText(text);
        binding.submitView.performClick();
        settle();
    }

    /** Swipes the bottom title pager to the item, then lets the page list come to rest. */
    private void swipe(int item) {
        titlePager().setCurrentItem(item);
        settle();
    }

    private static WebResourceRequest request(final String url) {
        // A sub-resource GET with no gesture, redirect or headers; only the address differs
        // between calls.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
