/*
 * Tests the model screens under Robolectric. setUp stores three types and three models for each
 * straight through the DAOs, out of sort order. Each test opens ModelActivity and clicks rows,
 * buttons and snackbar actions, then compares what the lists show with what the database holds,
 * read in sort order. The activity field is set by open, by the main-screen menu or by follow.
 * Every view helper reads a fragment found in that activity by its class-name tag. A drag is
 * simulated by reordering the adapter's data and calling the fragment's drag-end listener
 * directly.
 */
package com.bririlin.baoma.models;

import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.TestSupport;
import com.bririlin.baoma.browser.fragment.ModelEditFragment;
import com.bririlin.baoma.browser.fragment.ModelTypeFragment;
import com.bririlin.baoma.browser.fragment.ModelsFragment;
import com.bririlin.baoma.common.db.dao.ModelTableDao;
import com.bririlin.baoma.common.db.dao.ModelTypeTableDao;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.ui.view.dialog.ModelTypeDialog;
import com.bririlin.baoma.via.ui.activity.MainActivity;
import com.bririlin.baoma.via.ui.activity.ModelActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.ring.core.RingManager;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The model screens: the type list, the models of a type and the model editor, driven through
 * their views as a user would, with and without the main screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelScreensTest {
    private ModelActivity activity;

    @Before
    public void setUp() {
        TestSupport.resetEventBus();
        TestSupport.grantStorage();
        // Stored out of order, so the screens must sort: types Search, Video, News; models X0..X2.
        String[] names = {"Video", "Search", "News"};
        int[] sorts = {2, 1, 3};
        for (int i = 0; i < names.length; i++) {
            // The id is null so that insert assigns one, which the models below read through
            // type.getId().
            ModelTypeTable type = new ModelTypeTable(null, sorts[i], names[i], "", "#1E88E5", "#1565C0");
            dao(ModelTypeTable.class).insert(type);
            // Each type gets models with sorts 2, 0, 1, named by type and sort such as Video2,
            // nine models in all.
            for (int sort : new int[] {2, 0, 1}) {
                ModelTable model = new ModelTable();
                model.setName(names[i] + sort);
                model.setUrl("https://" + names[i] + sort + ".example/?q=%s");
                model.setSort(sort);
                model.setModelId(type.getId());
                dao(ModelTable.class).insert(model);
            }
        }
    }

    @After
    public void tearDown() {
        TestSupport.destroyAll();
    }

    // ---- jobs ----

    @Test
    public void menuModelsListsTypesInStoredOrderWithColours() {
        activity = TestSupport.menu(TestSupport.main(), R.id.menu_models, ModelActivity.class);
        // Rows follow the stored sort values 1, 2, 3, not insertion order.
        assertEquals(Arrays.asList("Search", "Video", "News"), shown(ModelTypeFragment.class));
        int[] colours = {Color.parseColor("#1E88E5"), Color.parseColor("#1565C0")};
        // Row 1 is Video; its first child's gradient must carry both stored colours in order.
        assertArrayEquals(colours, ((GradientDrawable) ((ViewGroup) row(ModelTypeFragment.class, 1))
                .getChildAt(0).getBackground()).getColors());
    }

    @Test
    public void addTypeOpensEmptyDialogAndStoresTypeLast() {
        open();
        // Opening Video's dialog and cancelling first puts text in the dialog, so the empty field
        // checked below shows that the add dialog starts clear.
        row(ModelTypeFragment.class, 1).findViewById(R.id.cn).performClick();
        idle();
        typeDialog().findViewById(R.id.model_type_cancel).performClick();
        idle();
        view(ModelTypeFragment.class, R.id.bv).performClick();
        idle();
        Dialog dialog = typeDialog();
        TextView name = dialog.findViewById(R.id.model_type_name);
        assertEquals("", name.getText().toString());
        dialog.findViewById(R.id.model_type_ok).performClick();
        idle();
        assertTrue("an empty name is not stored", dialog.isShowing());
        name.setText("Maps");
        dialog.findViewById(R.id.model_type_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("Search", "Video", "News", "Maps"), shown(ModelTypeFragment.class));
        // Maps is read back after News when ordered by sort, so it was given the highest sort
        // value.
        assertEquals(Arrays.asList("Search", "Video", "News", "Maps"), storedTypes());
    }

    @Test
    public void renameTypeShowsItInDialogAndStoresNewName() {
        open();
        row(ModelTypeFragment.class, 1).findViewById(R.id.cn).performClick();
        idle();
        Dialog dialog = typeDialog();
        TextView name = dialog.findViewById(R.id.model_type_name);
        assertEquals("Video", name.getText().toString());
        name.setText("Films");
        dialog.findViewById(R.id.model_type_ok).performClick();
        idle();
        // A saved rename shows the R.string.eh toast.
        assertEquals(activity.getString(R.string.eh), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Search", "Films", "News"), shown(ModelTypeFragment.class));
        assertEquals(Arrays.asList("Search", "Films", "News"), storedTypes());
    }

    @Test
    public void deleteTypeAfterConfirmRemovesItAndItsModels() {
        open();
        // cm only asks: the snackbar names the type and nothing is deleted until its action is
        // clicked.
        row(ModelTypeFragment.class, 1).findViewById(R.id.cm).performClick();
        idle();
        assertEquals(activity.getString(R.string.bz, "Video"), snackbarText(ModelTypeFragment.class));
        confirm(ModelTypeFragment.class);
        assertEquals(Arrays.asList("Search", "News"), shown(ModelTypeFragment.class));
        assertEquals(Arrays.asList("Search", "News"), storedTypes());
        // Deleting Video also removed its three models: 9 minus 3 leaves 6, none named like
        // Video%.
        assertEquals(6, dao(ModelTable.class).count());
        assertEquals(0, dao(ModelTable.class).queryBuilder()
                .where(ModelTableDao.Properties.Name.like("Video%")).count());
    }

    @Test
    public void dragTypesStoresShownOrderBothWaysAndAfterReload() {
        open();
        // From [Search, Video, News], moving row 0 to 2 gives [Video, News, Search]; moving 1 to 0
        // then gives [News, Video, Search].
        drag(ModelTypeFragment.class, 0, 2);
        assertEquals(Arrays.asList("Video", "News", "Search"), shown(ModelTypeFragment.class));
        drag(ModelTypeFragment.class, 1, 0);
        assertEquals(Arrays.asList("News", "Video", "Search"), shown(ModelTypeFragment.class));
        assertEquals(Arrays.asList("News", "Video", "Search"), storedTypes());
        // A new activity reads the order back from the database.
        open();
        assertEquals(Arrays.asList("News", "Video", "Search"), shown(ModelTypeFragment.class));
    }

    @Test
    public void openTypeShowsItsModelsInOrderUnderItsName() {
        open();
        openType(1);
        assertEquals(ModelsFragment.class, visible());
        assertEquals("Video", title(ModelsFragment.class));
        assertEquals(Arrays.asList("Video0", "Video1", "Video2"), shown(ModelsFragment.class));
        // The models screen is kept and reused for the next type.
        activity.onBackPressed();
        idle();
        // Type 2 in sort order is News.
        openType(2);
        assertEquals("News", title(ModelsFragment.class));
        assertEquals(Arrays.asList("News0", "News1", "News2"), shown(ModelsFragment.class));
    }

    @Test
    public void addModelStoresItLastInItsTypeAndReturnsToList() {
        open();
        openType(1);
        // Opening Video0 for editing and backing out first leaves filled fields behind, so the add
        // form checked below must start empty.
        row(ModelsFragment.class, 0).performClick();
        idle();
        activity.onBackPressed();
        idle();
        view(ModelsFragment.class, R.id.bu).performClick();
        idle();
        assertEquals(ModelEditFragment.class, visible());
        TextView name = view(ModelEditFragment.class, R.id.model_edit_name);
        TextView url = view(ModelEditFragment.class, R.id.model_edit_url);
        assertEquals("", name.getText().toString());
        assertEquals("", url.getText().toString());
        name.setText("Vimeo");
        url.setText("https://vimeo.example/search?q=%s");
        view(ModelEditFragment.class, R.id.model_edit_save).performClick();
        idle();
        assertEquals(ModelsFragment.class, visible());
        assertEquals(Arrays.asList("Video0", "Video1", "Video2", "Vimeo"), shown(ModelsFragment.class));
        ModelTable stored = dao(ModelTable.class).queryBuilder()
                .where(ModelTableDao.Properties.Name.eq("Vimeo")).unique();
        assertEquals("https://vimeo.example/search?q=%s", stored.getUrl());
        // The new model belongs to the type whose list it was added from.
        assertEquals(storedType("Video").getId(), stored.getModelId());
    }

    @Test
    public void editModelShowsItAndStoresChanges() {
        open();
        openType(1);
        // The cn button and a plain row click both open the editor for that row.
        row(ModelsFragment.class, 2).findViewById(R.id.cn).performClick();
        idle();
        assertEquals("Video2", this.<TextView>view(ModelEditFragment.class, R.id.model_edit_name).getText().toString());
        activity.onBackPressed();
        idle();
        row(ModelsFragment.class, 1).performClick();
        idle();
        TextView name = view(ModelEditFragment.class, R.id.model_edit_name);
        TextView url = view(ModelEditFragment.class, R.id.model_edit_url);
        assertEquals("Video1", name.getText().toString());
        assertEquals("https://Video1.example/?q=%s", url.getText().toString());
        name.setText("Clips");
        url.setText("https://clips.example/?q=%s");
        view(ModelEditFragment.class, R.id.model_edit_save).performClick();
        idle();
        assertEquals(ModelsFragment.class, visible());
        assertEquals(Arrays.asList("Video0", "Clips", "Video2"), shown(ModelsFragment.class));
        assertEquals(Arrays.asList("Video0", "Clips", "Video2"), storedModels("Video"));
        // Still nine rows, so saving changed Video1 rather than inserting a new model.
        assertEquals(9, dao(ModelTable.class).count());
    }

    @Test
    public void deleteModelAfterConfirmRemovesIt() {
        open();
        openType(1);
        // cm asks first through a snackbar naming Video1.
        row(ModelsFragment.class, 1).findViewById(R.id.cm).performClick();
        idle();
        assertEquals(activity.getString(R.string.c0, "Video1"), snackbarText(ModelsFragment.class));
        confirm(ModelsFragment.class);
        assertEquals(Arrays.asList("Video0", "Video2"), shown(ModelsFragment.class));
        assertEquals(Arrays.asList("Video0", "Video2"), storedModels("Video"));
    }

    @Test
    public void dragModelsStoresShownOrderBothWays() {
        open();
        openType(1);
        // From [Video0, Video1, Video2], 0 to 2 gives [Video1, Video2, Video0]; then 2 to 1 gives
        // [Video1, Video0, Video2].
        drag(ModelsFragment.class, 0, 2);
        assertEquals(Arrays.asList("Video1", "Video2", "Video0"), shown(ModelsFragment.class));
        assertEquals(Arrays.asList("Video1", "Video2", "Video0"), storedModels("Video"));
        drag(ModelsFragment.class, 2, 1);
        assertEquals(Arrays.asList("Video1", "Video0", "Video2"), shown(ModelsFragment.class));
        assertEquals(Arrays.asList("Video1", "Video0", "Video2"), storedModels("Video"));
    }

    @Test
    public void backAndTitleButtonStepBackThenClose() {
        open();
        openType(0);
        row(ModelsFragment.class, 0).performClick();
        idle();
        // On each screen cf steps back one level, and on the type list it closes the activity.
        view(ModelEditFragment.class, R.id.cf).performClick();
        idle();
        assertEquals(ModelsFragment.class, visible());
        view(ModelsFragment.class, R.id.cf).performClick();
        idle();
        assertEquals(ModelTypeFragment.class, visible());
        view(ModelTypeFragment.class, R.id.cf).performClick();
        idle();
        assertTrue(activity.isFinishing());

        // A new activity repeats the path with the system back: the first two presses step back,
        // the third finishes.
        open();
        openType(0);
        row(ModelsFragment.class, 0).performClick();
        idle();
        activity.onBackPressed();
        idle();
        assertEquals(ModelsFragment.class, visible());
        activity.onBackPressed();
        idle();
        assertEquals(ModelTypeFragment.class, visible());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    // ---- branches ----

    /** The type list's row buttons also reach the main screen's presenter while it is open. */
    @Test
    public void bottomBarModelsRowButtonsWorkWithMainScreenOpen() {
        // ModelActivity is reached from the main screen's bottom bar here, so the main screen
        // stays open behind it.
        MainActivity main = TestSupport.main();
        TestSupport.byText(main, R.string.label_models).performClick();
        idle();
        activity = TestSupport.follow(main, ModelActivity.class);
        // Row 2 is News; its cn opens the type dialog filled with that name.
        row(ModelTypeFragment.class, 2).findViewById(R.id.cn).performClick();
        idle();
        assertEquals("News", ((TextView) typeDialog().findViewById(R.id.model_type_name)).getText().toString());
    }

    // ---- steps ----

    private void open() {
        // Starts a new ModelActivity with a null intent and replaces the field, so each call
        // begins on the type list.
        activity = launch(ModelActivity.class, null).get();
    }

    private void openType(int position) {
        row(ModelTypeFragment.class, position).performClick();
        idle();
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(Class<? extends Fragment> type, int id) {
        // Throws if the fragment is absent or has no view yet.
        return (V) fragment(type).getView().findViewById(id);
    }

    private Class<?> visible() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The screens share container c0 and the ones not in front are hidden, so the visible
            // one is the unhidden fragment there; null if none is.
            if (fragment.getId() == R.id.c0 && !fragment.isHidden()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    private View row(Class<? extends Fragment> type, int position) {
        // position is an index among the laid-out child rows, not an adapter position.
        return this.<RecyclerView>view(type, R.id.recycler_view).getChildAt(position);
    }

    /** Names of the rows shown (the empty view has no drag handle). */
    private List<String> shown(Class<? extends Fragment> type) {
        RecyclerView list = view(type, R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without the cq handle, such as the empty view, are skipped; the name is the
            // row's second child.
            if (list.getChildAt(i).findViewById(R.id.cq) != null) {
                names.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
            }
        }
        return names;
    }

    private String title(Class<? extends Fragment> type) {
        return this.<TextView>view(type, R.id.gw).getText().toString();
    }

    /** A drop: the rows as the drag left them, then the screen's drag listener. */
    @SuppressWarnings("unchecked")
    private void drag(Class<? extends Fragment> type, int from, int to) {
        List<Object> data = ((BaseQuickAdapter<Object, ?>) this.<RecyclerView>view(type, R.id.recycler_view)
                .getAdapter()).getData();
        // remove runs first, so to indexes the shortened list and the item ends at to: [A, B, C]
        // with 0 to 2 becomes [B, C, A].
        data.add(to, data.remove(from));
        ((OnItemDragListener) fragment(type)).onItemDragEnd(null, to);
        idle();
    }

    private Dialog typeDialog() {
        // The type dialog lives in the type list fragment's child manager, tagged with its class
        // name.
        return ((DialogFragment) fragment(ModelTypeFragment.class).getChildFragmentManager()
                .findFragmentByTag(ModelTypeDialog.class.getName())).getDialog();
    }

    private String snackbarText(Class<? extends Fragment> type) {
        return this.<TextView>view(type, android.support.design.R.id.snackbar_text).getText().toString();
    }

    private void confirm(Class<? extends Fragment> type) {
        view(type, android.support.design.R.id.snackbar_action).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> AbstractDao<T, Long> dao(Class<T> type) {
        // Each table manager's DAO is cast to a Long-keyed AbstractDao so queries here are typed.
        return (AbstractDao<T, Long>) RingManager.tableManager(type).getDao();
    }

    private static List<String> storedTypes() {
        List<String> names = new ArrayList<>();
        for (ModelTypeTable type : dao(ModelTypeTable.class).queryBuilder()
                .orderAsc(ModelTypeTableDao.Properties.Sort).list()) {
            names.add(type.getName());
        }
        return names;
    }

    private static ModelTypeTable storedType(String name) {
        // unique returns null when no type has the name and throws when more than one does.
        return dao(ModelTypeTable.class).queryBuilder().where(ModelTypeTableDao.Properties.Name.eq(name)).unique();
    }

    private static List<String> storedModels(String type) {
        List<String> names = new ArrayList<>();
        // Models are filtered by the type's id and ordered by sort, the order the list is expected
        // to show.
        for (ModelTable model : dao(ModelTable.class).queryBuilder()
                .where(ModelTableDao.Properties.ModelId.eq(storedType(type).getId()))
                .orderAsc(ModelTableDao.Properties.Sort).list()) {
            names.add(model.getName());
        }
        return names;
    }
}
