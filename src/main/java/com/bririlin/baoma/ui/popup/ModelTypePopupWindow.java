/*
 * Shows a full-width, focusable drop-down listing every model type stored through ModelTypeDao,
 * laid out as chips. The constructor inflates the layout and builds the list and adapter from one
 * query of all rows. It then registers this window as the adapter's item click handler. A click
 * hands the matching ModelTypeTable to the listener set through setListener; with no listener set,
 * the click does nothing.
 */
package com.bririlin.baoma.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririlin.baoma.R;
import com.bririlin.baoma.base.decoration.SpaceItemDecoration;
import com.bririlin.baoma.databinding.PopupModelTypeBinding;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.injection.dao.ModelTypeDao;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelWindowRecyclerViewAdapter;

import java.util.List;

import lib.ring.core.RingManager;

public class ModelTypePopupWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private PopupModelTypeBinding binding;

    private ModelWindowRecyclerViewAdapter adapter;

    private OnModelTypeSelectListener listener;

    public ModelTypePopupWindow(Context context) {
        super(context);

        inflateView(context);

        // Must run before bindListeners, because the adapter that bindListeners registers on is
        // created here.
        setupRecycler(context);

        bindListeners();

    }

    private void inflateView(Context context) {
        View view = View.inflate(context, R.layout.cl, null);
        binding = DataBindingUtil.bind(view);
        // The window background's alpha is set to 0, so only the inflated layout is visible.
        getBackground().setAlpha(0);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
    }

    public void setListener(OnModelTypeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnModelTypeSelectListener{

        void onModelTypeSelected(ModelTypeTable type);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        if (listener != null){
            // The adapter passed into the callback is read, so position indexes the same data the
            // list displays.
            List<ModelTypeTable> list = adapter.getData();
            listener.onModelTypeSelected(list.get(position));
        }

    }

    // The x offset is ignored; the anchor's own position decides where the window drops.
    @Override
    public void showAsDropDown(View anchor, int xoff, int size) {
        // The third argument is taken as the window height, not as a y offset.
        setHeight(size);
        // The y offset is the anchor's height minus its y position in its parent; for example, an
        // anchor 48 high at y 10 gives an offset of 38.
        PopupWindowCompat.showAsDropDown(this, anchor, (int)anchor.getX(), (int)(anchor.getHeight() - anchor.getY()), Gravity.START);
    }

    private void bindListeners() {

        adapter.setOnItemClickListener(this);

    }

    private void setupRecycler(Context context) {

        // Converts 5 dp to pixels, rounding to the nearest whole pixel; at density 1.5 this is
        // (int)(7.5 + 0.5) = 8.
        int spacing = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
        SpaceItemDecoration decoration = new SpaceItemDecoration(spacing);
        binding.recyclerView.addItemDecoration(decoration);

        // The table manager is cast to ModelTypeDao to reach queryAll.
        ModelTypeDao modelTypeDao = (ModelTypeDao) RingManager.tableManager(ModelTypeTable.class);

        // Rows are read once, when the window is constructed.
        List<ModelTypeTable> types = modelTypeDao.queryAll();

        adapter = new ModelWindowRecyclerViewAdapter(types);

        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(context)
                .build();
        binding.recyclerView.setLayoutManager(layoutManager);

        View emptyView = View.inflate(context, R.layout.cg, null);

        // Displayed in place of the chips when the query returned no rows.
        adapter.setEmptyView(emptyView);

        binding.recyclerView.setAdapter(adapter);


    }
}
