package com.bririlin.baoma.dialog;

import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.resetEventBus;
import static com.bririlin.baoma.TestSupport.startServer;
import static com.bririlin.baoma.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.TestSupport;
import com.bririlin.baoma.common.entity.table.KeywordTable;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.databinding.DialogBinding;
import com.bririlin.baoma.injection.dao.KeywordDao;
import com.bririlin.baoma.injection.dao.ModelTypeDao;
import com.bririlin.baoma.ui.view.dialog.SearchDialog;
import com.bririlin.baoma.via.ui.activity.MainActivity;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import lib.common.core.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * The search dialog, opened as a user does: a tap on the page title of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDialogTest {
    /**
     * TemporaryFolder gives each test a new folder and deletes it afterwards, so server data never
     * carries over.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        resetEventBus();
        server = startServer(folder.newFolder("server"));
        main = TestSupport.openFromIcon();
    }

    @After
    public void tearDown() {
        // The finally stops the server even if destroyAll throws, keeping port 18089 free for the
        // next test.
        try {
            TestSupport.destroyAll();
        } finally {
            server.stop();
        }
    }

    /** The page title opens the dialog with the page's URL and the first type. */
    @Test
    public void titleTapOpensTheDialogWithThePageUrl() {
        // Taken before the dialog opens, so the input is compared with the URL the page had.
        String url = TestSupport.page(main, 0).getUrl();
        DialogBinding dialog = open("openSearch");
        assertEquals(url, dialog.inputView.getText().toString());
        // Index 0 of queryAll is the type the dialog starts with.
        assertEquals(types().get(0).getName(), dialog.typeView.getText().toString());
    }

    /** A URL is saved as a keyword, loaded in page 0, and the dialog closes. */
    @Test
    public void urlIsSavedAndLoadedInTheFirstPage() {
        submit(open("openSearch"), "www.gnu.org");
        // Input without a scheme is loaded with an http scheme put in front.
        assertEquals("http://www.gnu.org", shadowOf(TestSupport.page(main, 0)).getLastLoadedUrl());
        // The keyword is stored as typed, without the added scheme.
        assertEquals(list("www.gnu.org"), keywords());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("openSearch"));

        // Only the host's case changes: the path keeps its own.
        submit(open("openSearch"), "WWW.gnu.org/Software/");
        assertEquals("http://www.gnu.org/Software/", shadowOf(TestSupport.page(main, 0)).getLastLoadedUrl());
    }

    /** A keyword gives one page per model of the type, and tabs of their names. */
    @Test
    public void keywordOpensOnePagePerModelOfTheType() {
        // Read before the search, so the expected counts and names come from the stored type.
        List<ModelTable> models = types().get(0).getModelListTables();
        submit(open("openSearch"), "weather today");
        assertEquals(models.size(), pageCount());
        assertEquals(names(models), tabTexts());
        // The space becomes + and takes the place of %s in the first model's URL, so weather today
        // gives weather+today.
        assertEquals(models.get(0).getUrl().replace("%s", "weather+today"),
                shadowOf(TestSupport.page(main, 0)).getLastLoadedUrl());
    }

    /** The tabs follow the page shown; a URL leaves one page and no tabs. */
    @Test
    public void tabsFollowThePagesAndGoWithAUrl() {
        List<ModelTable> models = types().get(0).getModelListTables();
        submit(open("openSearch"), "news");
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.hq)).setCurrentItem(2);
        // The checks below expect this pager position to show page 1 and select tab 1;
        // TestSupport.page returns null until that page has a view, so the test polls.
        waitFor("the second page", () -> TestSupport.page(main, 1) != null);
        // Tab i's view is read as child i of the TabLayout's first child, and isSelected tells
        // which tab is highlighted.
        assertTrue(((ViewGroup) tabs().getChildAt(0)).getChildAt(1).isSelected());
        assertEquals(models.get(1).getUrl().replace("%s", "news"),
                shadowOf(TestSupport.page(main, 1)).getLastLoadedUrl());
        // The first tab, still the one the tab layout holds as selected, goes back to page 0.
        ((ViewGroup) tabs().getChildAt(0)).getChildAt(0).performClick();
        // Runs the looper for a second of its clock so the page list's scroll finishes before its
        // position is read.
        TestSupport.settle();
        assertTrue(((ViewGroup) tabs().getChildAt(0)).getChildAt(0).isSelected());
        // Position 0 fully visible means the page list is back at its start.
        assertEquals(0, ((LinearLayoutManager) ((RecyclerView) main.findViewById(R.id.page_list))
                .getLayoutManager()).findFirstCompletelyVisibleItemPosition());

        // After model pages, the dialog is under setModelType; a URL sent from it replaces them
        // with one page and no tabs.
        submit(open("setModelType"), "www.gnu.org");
        assertEquals(1, pageCount());
        assertEquals(0, tabs().getTabCount());
    }

    /** On a model page (re-tapping its tab): the dialog opens set to the page's type. */
    @Test
    public void modelPageOpensTheDialogWithItsType() {
        List<ModelTypeTable> types = types();
        DialogBinding dialog = open("openSearch");
        // Type 1 is picked before the first search, so the model pages belong to it.
        pickType(dialog, types.get(1).getName());
        submit(dialog, "news");
        // Type 0 is picked and then the dialog is cancelled, so no search runs with it.
        pickType(open("setModelType"), types.get(0).getName());
        ((SearchDialog) main.getSupportFragmentManager().findFragmentByTag("setModelType")).getDialog().cancel();
        idle();
        ((ViewGroup) tabs().getChildAt(0)).getChildAt(0).performClick();
        idle();
        dialog = (DialogBinding) ((SearchDialog) main.getSupportFragmentManager()
                .findFragmentByTag("setModelType")).getBinding();
        // The dialog takes the type of the pages shown, type 1, not the type 0 picked in the
        // cancelled dialog, and leaves the input empty.
        assertEquals(types.get(1).getName(), dialog.typeView.getText().toString());
        assertEquals("", dialog.inputView.getText().toString());
    }

    /** A type without models shows "no result" and leaves the pages. */
    @Test
    public void typeWithoutModelsLeavesThePages() {
        ((ModelTypeDao) AppManager.getDao(ModelTypeTable.class)).insertOrReplace(new ModelTypeTable(null, 9, "Empty", null, "#000000", "#ffffff"));
        // A type named Empty with no models has just been inserted; the current URL is kept to
        // check that the page stays.
        String url = TestSupport.page(main, 0).getUrl();
        DialogBinding dialog = open("openSearch");
        pickType(dialog, "Empty");
        submit(dialog, "news");
        assertEquals(main.getString(R.string.d1), ShadowToast.getTextOfLatestToast());
        assertEquals(1, pageCount());
        assertEquals(url, shadowOf(TestSupport.page(main, 0)).getLastLoadedUrl());
    }

    /** Typing lists the server's suggestions; a picked one is searched. */
    @Test
    public void typingListsSuggestionsToPick() {
        DialogBinding dialog = open("openSearch");
        dialog.inputView.setText("weather");
        waitFor("suggestions", () -> !texts(dialog.suggestionList).isEmpty());
        assertEquals(list("weather today", "weather tomorrow", "weather radar", "weather forecast"),
                texts(dialog.suggestionList));
        dialog.suggestionList.getChildAt(2).performClick();
        idle();
        // Only the picked suggestion is saved; the typed weather is not.
        assertEquals(list("weather radar"), keywords());
        // The pick is searched with the first type's first model, with the space turned into +.
        assertEquals(types().get(0).getModelListTables().get(0).getUrl().replace("%s", "weather+radar"),
                shadowOf(TestSupport.page(main, 0)).getLastLoadedUrl());
    }

    /** A failed request keeps the list; an empty input hides it. */
    @Test
    public void failedOrEmptyQueryKeepsOrHidesSuggestions() {
        DialogBinding dialog = open("openSearch");
        dialog.inputView.setText("radar");
        waitFor("suggestions", () -> !texts(dialog.suggestionList).isEmpty());
        server.stop();
        dialog.inputView.setText("news");
        // A log line under the KeywordCallback tag marks that the failed request has come back.
        waitFor("the failed request", () -> !ShadowLog.getLogsForTag(
                "com.bririlin.baoma.via.business.KeywordCallback").isEmpty());
        assertEquals(list("weather radar"), texts(dialog.suggestionList));
        dialog.inputView.setText("");
        idle();
        assertEquals(View.GONE, dialog.suggestionList.getVisibility());
    }

    /** The keyword history, newest first under its header, and its clear button. */
    @Test
    public void historyListsKeywordsNewestFirstUntilCleared() {
        submit(open("openSearch"), "alpha");
        submit(open("setModelType"), "beta");
        DialogBinding dialog = open("setModelType");
        RecyclerView history = dialog.recyclerView;
        // The first row is the header with two texts, its title and its clear label, followed by
        // one row per keyword, newest first.
        assertEquals(list(main.getString(R.string.keyword_history), main.getString(R.string.label_clear),
                "beta", "alpha"), texts(history));
        // d3 in the header row is the clear button.
        history.getChildAt(0).findViewById(R.id.d3).performClick();
        idle();
        assertEquals(0, keywords().size());
        assertEquals(0, history.getAdapter().getItemCount());
    }

    /** The type picked in the popup is the one the keyword is searched with. */
    @Test
    public void pickedTypeBecomesTheSearchType() {
        ModelTypeTable type = types().get(1);
        DialogBinding dialog = open("openSearch");
        pickType(dialog, type.getName());
        assertEquals(type.getName(), dialog.typeView.getText().toString());
        submit(dialog, "news");
        // The tabs carry the names of type 1's models, so the search used that type.
        assertEquals(names(type.getModelListTables()), tabTexts());
    }

    /** A chosen type deleted since falls back to the first type. */
    @Test
    public void typeNoLongerThereFallsBackToTheFirst() {
        List<ModelTypeTable> types = types();
        pickType(open("openSearch"), types.get(1).getName());
        ((SearchDialog) main.getSupportFragmentManager().findFragmentByTag("openSearch")).getDialog().cancel();
        // After the cancel, type 1 stays chosen for the next open; the delete below goes straight
        // to the table, outside the dialog.
        idle();
        ((ModelTypeDao) AppManager.getDao(ModelTypeTable.class)).getDao().delete(types.get(1));
        // The next open finds type 1 gone and shows type 0 instead.
        assertEquals(types.get(0).getName(), open("openSearch").typeView.getText().toString());
    }

    /** Clear empties the input; quick entries insert their text at the cursor. */
    @Test
    public void clearEmptiesAndQuickEntriesInsertText() {
        DialogBinding dialog = open("openSearch");
        // Clear empties the input that opened with the page URL.
        dialog.clearView.performClick();
        idle();
        assertEquals("", dialog.inputView.getText().toString());
        dialog.inputView.setText("gnu");
        // Cursor at 0 puts the first entry before gnu; cursor at the end puts the second after it.
        dialog.inputView.setSelection(0);
        dialog.firstTextView.performClick();
        idle();
        dialog.inputView.setSelection(dialog.inputView.length());
        dialog.secondTextView.performClick();
        idle();
        assertEquals(dialog.firstTextView.getText() + "gnu" + dialog.secondTextView.getText(),
                dialog.inputView.getText().toString());
    }

    private DialogBinding open(String tag) {
        main.findViewById(R.id.gw).performClick();
        idle();
        SearchDialog dialog = (SearchDialog) main.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is the failure message, and the dialog must be both added and showing.
        assertTrue(tag, dialog != null && dialog.getDialog().isShowing());
        return (DialogBinding) dialog.getBinding();
    }

    /**
     * setText replaces any earlier text, and idle runs what the submit queued.
     */
    private void submit(DialogBinding dialog, String text) {
        dialog.inputView.setText(text);
        dialog.submitView.performClick();
        idle();
    }

    private void pickType(DialogBinding dialog, String name) {
        dialog.typeView.performClick();
        idle();
        // The type chips appear in the latest popup window the application opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView chips = popup.getContentView().findViewById(R.id.recycler_view);
        // indexOf over texts() matches a child index only while each chip holds exactly one
        // TextView.
        chips.getChildAt(texts(chips).indexOf(name)).performClick();
        idle();
        assertFalse(popup.isShowing());
    }

    private int pageCount() {
        return ((RecyclerView) main.findViewById(R.id.page_list)).getAdapter().getItemCount();
    }

    private TabLayout tabs() {
        // Searches depth first for the first TabLayout in the window.
        return TestSupport.find(main.getWindow().getDecorView(), TabLayout.class);
    }

    private List<String> tabTexts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs().getTabCount(); i++) {
            // String.valueOf turns a tab with no text into the string null.
            texts.add(String.valueOf(tabs().getTabAt(i).getText()));
        }
        return texts;
    }

    /** The texts of the rows a list shows, row by row (a row without text gives ""). */
    private static List<String> texts(RecyclerView list) {
        // Only laid-out children are read, so rows out of view are missed; each TextView in a row,
        // header included, adds one entry in tree order, and a row with no TextView adds none.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> views = new ArrayList<>();
            collectTexts(list.getChildAt(i), views);
            for (View view : views) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static void collectTexts(View view, List<View> out) {
        // A Button or EditText is a TextView too and counts; only ViewGroups are searched further.
        if (view instanceof TextView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> names(List<ModelTable> models) {
        List<String> names = new ArrayList<>();
        for (ModelTable model : models) {
            names.add(model.getName());
        }
        return names;
    }

    private static List<ModelTypeTable> types() {
        return ((ModelTypeDao) AppManager.getDao(ModelTypeTable.class)).queryAll();
    }

    private static List<String> keywords() {
        List<String> keys = new ArrayList<>();
        for (KeywordTable row : ((KeywordDao) AppManager.getDao(KeywordTable.class)).queryAll()) {
            keys.add(row.getKey());
        }
        return keys;
    }

    private static List<String> list(String... items) {
        // Arrays.asList lists compare equal to the ArrayList results element by element.
        return Arrays.asList(items);
    }
}
