/*
 * Drives the model type list: Dagger injection in setupComponent supplies the adapter, layout
 * manager and lazy dialog, setupViews wires them to the RecyclerView, and initData adds drag
 * support and asks the model type request to load. Data comes back as MessageBus messages:
 * loadModelType replaces the adapter's list, updateModelTypeList shows a success or failure toast
 * and loads again, and dismissModelTypeDialog closes the dialog. A row tap posts the chosen
 * ModelTypeTable as a sticky EventBus event before opening the models screen, where
 * ModelsFragment's sticky subscriber picks it up. Drag ends send the reordered list to the request
 * for saving.
 */
package com.bririlin.baoma.browser.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.bririlin.baoma.R;
import com.bririlin.baoma.base.ui.fragment.ListItem;
import com.bririlin.baoma.ui.view.dialog.ModelTypeDialog;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.common.view.layout.TitleView;
import com.bririlin.baoma.databinding.ModelTypeBinding;
import com.bririlin.baoma.b.webview.DaggerModelTypeComponent;
import com.bririlin.baoma.page.providers.ModelTypePageModule;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.locator.ModelLocator;
import com.bririlin.baoma.via.business.request.KeywordRequest;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;
import lib.ui.kit.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists model types. A row tap opens that type's models, dragging the handle reorders rows, the
 * child buttons R.id.cm and R.id.cn start a Snackbar action or the ModelTypeDialog, and the
 * fab shows ModelTypeDialog.
 */
public class ModelTypeFragment extends ListItem<ModelTypeBinding>
        implements BaseQuickAdapter.OnItemClickListener,
        OnItemDragListener,
        BaseQuickAdapter.OnItemChildClickListener,
        TitleView.OnButtonsClickListener,
        View.OnClickListener {

    /**
     * Null until setupComponent runs the injection; setupViews, initData and the drag and message
     * handlers use it.
     */
    @Inject
    ModelTypeRecyclerViewAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    /**
     * Dagger's Lazy builds the dialog on the first get() and returns that same instance on each
     * later call, so every dialog.get() here refers to one dialog.
     */
    @Inject
    Lazy<ModelTypeDialog> dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.b1;
    }

    @Override
    protected String[] getPermissions() {
        return new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    public static ModelTypeFragment newInstance() {
        return new ModelTypeFragment();
    }

    @Override 
    protected void setupComponent() {
        // The page module is given this fragment; inject fills the three @Inject fields.
        DaggerModelTypeComponent.builder()
                .modelTypePageModule(new ModelTypePageModule(this))
                .build()
                .inject(this);
        MessageBus.register(this);
    }

    @Override
    protected void unregisterEventBus() {
        MessageBus.unregister(this);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    protected void setupViews() {
        binding.titleView.setTitle(getString(R.string.d2));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // ItemTouchHelper moves rows through the adapter's drag callback; enableDragItem makes
        // R.id.cq the drag handle and, with true, starts the drag on a long press of it.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recyclerView);
        adapter.enableDragItem(helper, R.id.cq, true);
        // The list arrives later as the loadModelType message, not as a return value.
        ModelLocator.getModelTypeRequest().loadModelTypes();
    }

    @Override
    protected void bindListeners() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemDragListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.titleView.setOnButtonsClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.recyclerView.addOnScrollListener(new FabScrollListener(this));
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public boolean shouldLazyLoad() {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field; position indexes the list that adapter
        // currently shows.
        ModelTypeTable table = (ModelTypeTable) adapter.getData().get(position);
        // Posted sticky so ModelsFragment's onModelType receives the type even if it registers
        // after this post.
        EventBus.getDefault().postSticky(table);
        ModelLocator.getModelListRequest().openModels();
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter's list already reflects the drag, so the whole list goes to saveOrder
        // together with i, the position the adapter reports for the dragged row.
        ModelLocator.getModelTypeRequest().saveOrder(adapter.getData(), i);
    }

    @Override
    public void onLeftClick(View v) {
        ModelLocator.getModelTypeRequest().close();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bv:
                // A null type makes the dialog add a new one.
                dialog.get().setModelType(null);
                dialog.get().show(getChildFragmentManager(), ModelTypeDialog.class.getName());
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Runs for every child click, including ids the switch below ignores. The main screen's
        // presenter is only there while the main screen is open.
        KeywordRequest keywordRequest = ActionRequestLocator.getKeywordRequest();
        if (null != keywordRequest) {
            keywordRequest.reloadKeywords();
        }
        switch (view.getId()) {
            case R.id.cm:
                ModelTypeTable table = (ModelTypeTable) adapter.getData().get(position);
                // Duration is 3000 milliseconds; the action's listener gets the tapped row's
                // ModelTypeTable, and the message is formatted with its name.
                Snackbar.make(binding.contentLayout, getString(R.string.bz, table.getName()), 3000)
                        .setAction(getString(R.string.bq),
                                new ModelTypeClickListener(this, table))
                        .show();
                break;
            case R.id.cn:
                // setModelType and show each call dialog.get(). Both calls must yield the same
                // dialog for the chosen type to reach the dialog that is shown.
                dialog.get().setModelType((ModelTypeTable) adapter.getData().get(position));
                dialog.get().show(getChildFragmentManager(), ModelTypeDialog.class.getName());
                break;
            default:
                break;
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch ((String) message.getKey()) {
            case "loadModelType":
                // Replaces the whole list; the data must be a List of ModelTypeTable, as the
                // unchecked cast does not check the element type.
                adapter.setNewData((List<ModelTypeTable>) message.getData());
                break;
            case "updateModelTypeList":
                // The data must be a non-null Boolean: true shows eh, false shows cd, and either
                // way the list reloads and returns as loadModelType.
                ToastUtils.show((Boolean) message.getData() ? R.string.eh : R.string.cd);
                ModelLocator.getModelTypeRequest().loadModelTypes();
                break;
            case "dismissModelTypeDialog":
                // Uses the same Lazy instance that the fab or the cn button showed.
                dialog.get().dismiss();
            default:
                break;
        }
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }
}
