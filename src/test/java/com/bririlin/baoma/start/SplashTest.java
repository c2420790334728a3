/*
 * Follows the app's start from SplashActivity as launched from the icon: the agreement dialog on a
 * first run, the storage permission request, loading the ad host list and model data, the ad from
 * the server, and the move to MainActivity. RxJava's computation scheduler is replaced by a
 * TestScheduler, so the splash timer moves only when a test advances it. tearDown undoes this and
 * restores AppUtils.siteUrl, which the start rewrites. controller writes the firstRun preference
 * before each launch, and nextScreen takes started intents off the list one at a time.
 * SplashLocator's request is also run directly with crafted resources to feed the model data
 * loader bad input.
 */
package com.bririlin.baoma.start;

import static com.bririlin.baoma.TestSupport.follow;
import static com.bririlin.baoma.TestSupport.grantStorage;
import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.launch;
import static com.bririlin.baoma.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.TestSupport;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.util.AppUtils;
import com.bririlin.baoma.via.business.locator.SplashLocator;
import com.bririlin.baoma.via.repertory.bean.HostWhitelist;
import com.bririlin.baoma.via.ui.activity.MainActivity;
import com.bririlin.baoma.via.ui.activity.SplashActivity;
import com.bririlin.baoma.via.ui.activity.WebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import lib.ring.core.RingManager;
import server.ApiServer;

/**
 * The start: from the launcher icon through the agreement, the storage permissions, the data the
 * splash loads and its ad, to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Timers on the computation scheduler fire only when advanceTimeBy is called, so a test can
     * step to exactly 7.9 or 8 seconds.
     */
    private final TestScheduler clock = new TestScheduler();
    private final String siteUrl = AppUtils.siteUrl;
    private ApiServer server;

    @Before
    public void setUp() {
        TestSupport.resetEventBus();
        // This has to be in place before any splash starts, or that splash's timer would run on
        // the real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        TestSupport.destroyAll();
        // Puts back the real schedulers so no later test shares this clock.
        RxJavaPlugins.reset();
        AppUtils.siteUrl = siteUrl;
    }

    @Test
    public void launcherIconEndsOnMainScreenAtPageZero() {
        server = TestSupport.startServer(folder.getRoot());
        grantStorage();
        SplashActivity splash = start(true);
        // With firstRun true the agreement shows first, and agreeing lets the start go on with
        // storage already granted.
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_agree).performClick();
        waitForAd(splash);
        splash.findViewById(R.id.skip_button).performClick();

        Activity main = follow(splash, MainActivity.class);
        RecyclerView pages = main.findViewById(R.id.page_list);
        assertTrue(pages.getAdapter().getItemCount() > 0);
        // The main screen opens at the first page, which loads entry 0 of R.array.d when no home
        // page was chosen.
        assertEquals(0, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        WebView page = TestSupport.find(pages.getChildAt(0), WebView.class);
        assertEquals(app.getResources().getStringArray(R.array.d)[0], shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void firstRunWaitsForTheAgreementThenAsksForStorage() {
        SplashActivity splash = start(true);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // Ten seconds, more than the 8 second timer, still leave the splash in place, because
        // nothing runs before the agreement is accepted.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();
        assertNull(nextScreen(splash));
        // No permission request has been made yet either.
        assertNull(shadowOf(splash).getLastRequestedPermission());

        agreement.findViewById(R.id.agreement_agree).performClick();
        // Agreeing stores firstRun as false and closes the dialog, and only then is storage
        // requested.
        assertFalse(prefs().getBoolean("firstRun", true));
        assertFalse(agreement.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The permissions are granted before the result is delivered, so the granted state agrees
        // with the result passed in.
        grantStorage();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitForDataLoaded(splash);

        // A start with firstRun false shows no new dialog, so the latest dialog is still the old
        // agreement.
        start(false);
        assertEquals(agreement, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedStorageClosesTheSplash() {
        // Without firstRun, the splash asks for storage at once.
        SplashActivity splash = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertTrue(splash.isFinishing());
        assertNull(nextScreen(splash));
        // The data load never ran, so the skip button was never wired.
        assertFalse(splash.findViewById(R.id.skip_button).hasOnClickListeners());
    }

    @Test
    public void viewTermsOpensTheTermsPage() {
        SplashActivity splash = start(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_terms).performClick();
        Intent next = shadowOf(splash).peekNextStartedActivity();
        // The terms link passes its URL in the webPagerUrl extra, and the page it opens loads
        // exactly that URL.
        assertEquals("https://www.app-guide.example/shuoming.html", next.getStringExtra("webPagerUrl"));
        WebActivity page = follow(splash, WebActivity.class);
        WebView web = TestSupport.find(page.getWindow().getDecorView(), WebView.class);
        assertEquals(next.getStringExtra("webPagerUrl"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void homePageIsTheStoredEntryOrTheCustomUrl() {
        grantStorage();
        String[] urls = app.getResources().getStringArray(R.array.d);
        // The R.string.cq preference holds an index into R.array.d, and at start index 1 becomes
        // the site URL.
        prefs().edit().putInt(app.getString(R.string.cq), 1).commit();
        start(false);
        assertEquals(urls[1], AppUtils.siteUrl);

        // An index equal to the array length selects the custom URL stored under R.string.co;
        // with, say, four entries, that is index 4.
        prefs().edit().putInt(app.getString(R.string.cq), urls.length)
                .putString(app.getString(R.string.co), "https://start.example/").commit();
        start(false);
        assertEquals("https://start.example/", AppUtils.siteUrl);
    }

    @Test
    public void adHostListComesFromTheAssets() {
        // Empties the static host list so that any match afterwards must come from the assets the
        // splash loads.
        HostWhitelist.setHosts(new HashSet<>());
        grantStorage();
        SplashActivity splash = start(false);
        waitForDataLoaded(splash);
        // The lookup takes full URLs and must still match a host written in mixed case. A host
        // missing from the list fails even when its query contains ad.
        assertTrue(HostWhitelist.isWhitelisted("https://WWW.DoubleClick.net/ads/x.js"));
        assertTrue(HostWhitelist.isWhitelisted("http://ib.adnxs.com/"));
        assertFalse(HostWhitelist.isWhitelisted("https://www.bing.com/search?q=ad"));
    }

    @Test
    public void modelDataFillsTheTablesOncePerVersion() throws Exception {
        // Counts the types and all their models in the packaged asset, to compare with the tables
        // afterwards.
        JSONArray types = new JSONObject(asset("quark_data.json")).getJSONArray("data");
        int models = 0;
        for (int i = 0; i < types.length(); i++) {
            models += types.getJSONObject(i).getJSONArray("list").length();
        }
        grantStorage();
        waitForDataLoaded(start(false));
        List<ModelTypeTable> stored = typeDao().queryAll();
        assertEquals(types.length(), stored.size());
        assertEquals(types.getJSONObject(0).getString("name"), stored.get(0).getName());
        assertEquals(types.getJSONObject(0).getJSONArray("list").length(),
                stored.get(0).getModelListTables().size());
        assertEquals(models, RingManager.tableManager(ModelTable.class).queryAll().size());

        // The same version leaves the rows as they are.
        typeDao().getDao().deleteByKey(stored.get(0).getId());
        // One row still missing after this start shows that no reload happened.
        waitForDataLoaded(start(false));
        assertEquals(types.length() - 1, typeDao().queryAll().size());

        // A newer version replaces them.
        prefs().edit().putInt("version", 0).commit();
        // With the stored version at 0 the asset counts as newer, so the tables are filled again
        // up to the full counts.
        waitForDataLoaded(start(false));
        assertEquals(types.length(), typeDao().queryAll().size());
        assertEquals(models, RingManager.tableManager(ModelTable.class).queryAll().size());

        // A newer version with an entry that lacks its fields leaves the rows and the stored version.
        int version = prefs().getInt("version", 0);
        // run gets resources whose only asset is this JSON, plus an owner value, here the string
        // modelData.
        SplashLocator.getSplashRequest().run(resourcesWithModelData("{\"version\": " + (version + 1)
                + ", \"data\": [{\"name\": \"News\"}]}"), "modelData");
        idle();
        assertEquals(version, prefs().getInt("version", 0));
        assertEquals(types.length(), typeDao().queryAll().size());
        assertEquals(models, RingManager.tableManager(ModelTable.class).queryAll().size());
    }

    @Test
    public void modelDataThatDoesNotParseClosesTheSplash() throws IOException {
        SplashActivity splash = start(false);
        // The JSON is cut off and fails to parse; given this splash's own request owner, the
        // failure finishes that splash without moving on.
        SplashLocator.getSplashRequest().run(resourcesWithModelData("{\"version\": 2, \"data\": ["),
                splash.getRequestOwner());
        idle();
        assertTrue(splash.isFinishing());
        assertNull(nextScreen(splash));
    }

    @Test
    public void adShowsAndItsClickOpensItsPageThenTheMainScreen() {
        server = TestSupport.startServer(folder.getRoot());
        grantStorage();
        // The controller is kept so the test can drive the splash through leaving and coming back.
        ActivityController<SplashActivity> controller = controller(false);
        SplashActivity splash = controller.get();
        waitForAd(splash);
        splash.findViewById(R.id.ad_image).performClick();
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The ad page is a WebActivity whose webPagerUrl ends in /ad.html.
        assertTrue(page.getStringExtra("webPagerUrl").endsWith("/ad.html"));

        // The timer no longer leaves while the ad page is open; coming back goes on.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();
        assertNull(nextScreen(splash));
        // Stopping and restarting the splash, as happens when the ad page closes, makes it finish
        // and start the main screen right away.
        controller.pause().stop().restart().start().resume();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void timerGoesToTheMainScreenOnceAfterEightSeconds() {
        server = TestSupport.startServer(folder.getRoot());
        grantStorage();
        SplashActivity splash = start(false);
        waitForAd(splash);
        // Nothing has moved 7.9 seconds after the ad shows; 100 ms more reaches 8 seconds and
        // starts MainActivity.
        clock.advanceTimeBy(7900, TimeUnit.MILLISECONDS);
        idle();
        assertNull(nextScreen(splash));
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        idle();
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
        // A further minute starts nothing. nextScreen already took the first intent off the list,
        // so a second main screen would show up here.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        assertNull(nextScreen(splash));
    }

    @Test
    public void failedAdRequestGoesToTheMainScreen() {
        server = TestSupport.startServer(folder.getRoot());
        // Stopped at once so the ad request fails, and setting the field to null keeps tearDown
        // from stopping it again.
        server.stop();
        server = null;
        grantStorage();
        SplashActivity splash = start(false);
        // No clock advance is needed here: the failed request alone moves on, and no ad image was
        // ever set.
        waitFor("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
        assertNull(((ImageView) splash.findViewById(R.id.ad_image)).getDrawable());
    }

    private SplashActivity start(boolean firstRun) {
        return controller(firstRun).get();
    }

    /** The splash, started from the launcher icon after closing the screens of an earlier start. */
    private ActivityController<SplashActivity> controller(boolean firstRun) {
        // Closes any splash or main screen left from an earlier start in the same test, so each
        // launch begins fresh.
        TestSupport.destroyAll();
        // commit writes the value synchronously, so it is in place before the splash reads it.
        prefs().edit().putBoolean("firstRun", firstRun).commit();
        // The package's launch intent is what the launcher icon sends.
        Intent icon = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(SplashActivity.class, icon);
    }

    /** The next screen that {@code from} started, taken off its list (the permission dialog is none). */
    private static Intent nextIntent(Activity from) {
        Intent next;
        do {
            // Each call removes the intent it returns, so the loop also drops the component-less
            // intents it skips.
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    private static String nextScreen(Activity from) {
        Intent next = nextIntent(from);
        // Null when nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private static lib.frame.core.db.BaseDao<ModelTypeTable, Long> typeDao() {
        // The table manager for ModelTypeTable is cast to ModelTypeDao to reach queryAll and
        // getDao.
        return (com.bririlin.baoma.injection.dao.ModelTypeDao) RingManager.tableManager(ModelTypeTable.class);
    }

    private static void waitForAd(SplashActivity splash) {
        ImageView ad = splash.findViewById(R.id.ad_image);
        // The ad image gets its drawable only after the ad has loaded from the server.
        waitFor("the splash ad", () -> ad.getDrawable() != null);
    }

    /** The skip button is wired once the host list and the model data are in. */
    private static void waitForDataLoaded(SplashActivity splash) {
        waitFor("the splash data", () -> splash.findViewById(R.id.skip_button).hasOnClickListeners());
    }

    private String asset(String name) throws IOException {
        try (InputStream in = app.getAssets().open(name)) {
            // The whole asset is read as UTF-8 text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The app's resources, but with the given text as its model data file. */
    private Resources resourcesWithModelData(String json) throws IOException {
        // TemporaryFolder.newFile fails if the file already exists, so this can run only once per
        // test.
        File apk = folder.newFile("data.apk");
        // A zip holding assets/quark_data.json is enough for an AssetManager to serve that file as
        // an asset.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/quark_data.json"));
            zip.write(json.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        Resources base = app.getResources();
        // Display metrics and configuration are copied so that only the assets differ from the
        // app's resources.
        return new Resources(assets, base.getDisplayMetrics(), base.getConfiguration());
    }
}
