/*
 * Drives the browsing history screen the way a user reaches it, under Robolectric. setUp launches
 * the main screen, finds its web view, makes the shadow report each later load as a finished page
 * and loads two addresses, so every test starts with those two visits recorded. Each test then
 * opens the history screen through the main screen's menu and acts on its rows and buttons. It
 * checks the web view's last load, the list adapter and the stored table. The main and web fields
 * are rebuilt for each test, and tearDown leaves cleanup to TestSupport.destroyAll.
 */
package com.bririlin.baoma.history;

import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.main;
import static com.bririlin.baoma.TestSupport.menu;
import static com.bririlin.baoma.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.TestSupport;
import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.injection.dao.HistoryDao;
import com.bririlin.baoma.via.ui.activity.HistoryActivity;
import com.bririlin.baoma.via.ui.activity.MainActivity;

import java.util.ArrayList;

import lib.support.app.Injector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The history screen as a user reaches it: browse, then the main screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private MainActivity main;
    private WebView web;

    @Before
    public void setUp() {
        TestSupport.resetEventBus();
        TestSupport.grantStorage();
        main = main();
        web = find(main.getWindow().getDecorView(), WebView.class);
        // From now on the web view reports each page it loads as finished.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        // Loading in this order makes two.example the newest visit; idle lets posted work run
        // before any test reads the list or table.
        web.loadUrl("https://one.example/");
        web.loadUrl("https://two.example/");
        idle();
    }

    @After
    public void tearDown() {
        TestSupport.destroyAll();
    }

    @Test
    public void listsTheVisitedPagesNewestFirst() {
        // Each row shows its page's address in the cell read here, row 0's title cell and row 1's
        // address cell alike, with the newest visit first.
        RecyclerView list = list(menu(main, R.id.menu_history, HistoryActivity.class));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("https://two.example/", text(list.getChildAt(0), 0));
        assertEquals("https://one.example/", text(list.getChildAt(1), 1));
    }

    @Test
    public void anEntryOpensInTheFirstPageAndClosesTheScreen() {
        HistoryActivity history = menu(main, R.id.menu_history, HistoryActivity.class);
        // Row 1 is the older visit, one.example; clicking it loads that page in the main screen's
        // web view and finishes the history screen.
        list(history).getChildAt(1).performClick();
        idle();
        assertEquals("https://one.example/", shadowOf(web).getLastLoadedUrl());
        assertTrue(history.isFinishing());

        // Loading one.example again made it the newest visit, so on the reopened screen row 1
        // holds two.example; its cn child opens the entry just as a row click does.
        history = menu(main, R.id.menu_history, HistoryActivity.class);
        list(history).getChildAt(1).findViewById(R.id.cn).performClick();
        idle();
        assertEquals("https://two.example/", shadowOf(web).getLastLoadedUrl());
        assertTrue(history.isFinishing());
    }

    @Test
    public void clearAllEmptiesTheTableAfterConfirmation() {
        HistoryActivity history = menu(main, R.id.menu_history, HistoryActivity.class);
        // The ch button only asks for confirmation; the table keeps both rows until the view
        // showing R.string.bq is clicked.
        history.findViewById(R.id.ch).performClick();
        idle();
        ArrayList<View> confirm = new ArrayList<>();
        history.getWindow().getDecorView().findViewsWithText(confirm, history.getString(R.string.bq),
                View.FIND_VIEWS_WITH_TEXT);
        // Checked before the confirming click, so the later zero shows that confirming, not the
        // first press, emptied the table.
        assertEquals(2, dao().getDao().count());
        confirm.get(0).performClick();
        idle();
        assertEquals(0, dao().getDao().count());
        // The shown list must empty along with the table.
        assertEquals(0, list(history).getAdapter().getItemCount());
    }

    @Test
    public void theBackButtonLeaves() {
        HistoryActivity history = menu(main, R.id.menu_history, HistoryActivity.class);
        history.findViewById(R.id.cf).performClick();
        assertTrue(history.isFinishing());
        // Leaving history must not finish the main screen underneath it.
        assertFalse(main.isFinishing());
    }

    private static RecyclerView list(HistoryActivity history) {
        // The RecyclerView is the first child of the bz container, not the container itself.
        return (RecyclerView) ((ViewGroup) history.findViewById(R.id.bz)).getChildAt(0);
    }

    private static HistoryDao dao() {
        return Injector.get(HistoryTable.class);
    }

    /** The title (0) or the address (1) of a row. */
    private static String text(View row, int which) {
        return ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(which)).getText().toString();
    }
}
