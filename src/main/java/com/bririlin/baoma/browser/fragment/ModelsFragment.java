/*
 * Shows and edits the models of one model type. The type arrives as a sticky ModelTypeTable
 * through the EventBus subscriber onModelType, which stores it, sets the title and asks the model
 * list request to load; the list then comes back as the loadModels MessageBus message.
 * setupComponent registers with both buses and unregisterEventBus drops both. Row taps, the cn
 * button and the fab post a sticky ModelTable and open the model screen, the cm button offers
 * deletion through a Snackbar, and updateModelEdit or updateModelsList messages show a result
 * toast and refresh the list.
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
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.common.view.layout.TitleView;
import com.bririlin.baoma.databinding.ModelsBinding;
import com.bririlin.baoma.b.webview.DaggerModelsComponent;
import com.bririlin.baoma.page.providers.ModelsPageModule;
import com.bririlin.baoma.via.business.locator.ModelLocator;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import java.util.List;

import javax.inject.Inject;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;
import lib.ui.kit.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelsFragment extends ListItem<ModelsBinding>
        implements BaseQuickAdapter.OnItemClickListener,
        OnItemDragListener,
        BaseQuickAdapter.OnItemChildClickListener,
        TitleView.OnButtonsClickListener,
        View.OnClickListener {

    @Inject
    ModelsRecyclerViewAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;

    /**
     * Set only by onModelType; the title, the new model's id and the list refresh all read it, so
     * it must be set before initData or a fab tap.
     */
    private ModelTypeTable modelType;

    @Override
    protected int getLayoutId() {
        return R.layout.b2;
    }

    @Override
    protected String[] getPermissions() {
        return new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    public static ModelsFragment newInstance() {
        return new ModelsFragment();
    }

    @Override
    protected void setupComponent() {
        DaggerModelsComponent.builder()
                .modelsPageModule(new ModelsPageModule(this))
                .build()
                .inject(this);
        MessageBus.register(this);
        // When registering on the main thread, a ModelTypeTable already posted sticky is delivered
        // to onModelType at once, so modelType can be filled during this call.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unregisterEventBus() {
        MessageBus.unregister(this);
        EventBus.getDefault().unregister(this);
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
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Reads modelType with no null check, so a ModelTypeTable must have reached onModelType
        // first.
        binding.titleView.setTitle(modelType.getName());
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recyclerView);
        adapter.enableDragItem(helper, R.id.cq, true);
    }

    @Override
    protected void bindListeners() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemDragListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.titleView.setOnButtonsClickListener(this);
        binding.fab.setOnClickListener(this);
        // Hides the fab while the list is dragged and shows it again when scrolling stops.
        binding.recyclerView.addOnScrollListener(new ModelsScrollListener(this));
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public boolean shouldLazyLoad() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelTable table = (ModelTable) adapter.getData().get(position);
        // Posted sticky, the same way ModelTypeFragment hands over its type, and then the model
        // screen is opened.
        EventBus.getDefault().postSticky(table);
        ModelLocator.getModelRequest().openModel();
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
        // Same reorder handover as the type list, but sent to the model list request.
        ModelLocator.getModelListRequest().saveOrder(adapter.getData(), i);
    }

    @Override
    public void onLeftClick(View v) {
        ModelLocator.getModelTypeRequest().backToModelTypes();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bu:
                // A new ModelTable given only the current type's id as modelId is handed over the
                // same way as a tapped row, so the model screen opens for it.
                ModelTable table = new ModelTable();
                table.setModelId(modelType.getId());
                EventBus.getDefault().postSticky(table);
                ModelLocator.getModelRequest().openModel();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looked up before the switch, so it runs for every child click, including ids the switch
        // ignores.
        ModelTable table = (ModelTable) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.cm:
                // For 3000 milliseconds the Snackbar offers an action whose ModelItemClickListener
                // deletes this row's model through the model list request.
                Snackbar.make(binding.contentLayout, getString(R.string.c0, table.getName()), 3000)
                        .setAction(getString(R.string.bq),
                                new ModelItemClickListener(this, table))
                        .show();

                break;
            case R.id.cn:
                EventBus.getDefault().postSticky(table);
                ModelLocator.getModelRequest().openModel();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onModelType(ModelTypeTable modelType) {
        this.modelType = modelType;
        // If binding does not exist yet, initData sets the title later from the stored modelType.
        if (null != binding) {
            binding.titleView.setTitle(modelType.getName());
        }
        // Every delivered type triggers a fresh load, answered by the loadModels message.
        ModelLocator.getModelListRequest().loadModels(modelType);
    }

    @Override
    public void handleMessage(Message message) {
        switch ((String) message.getKey()) {
            case "loadModels":
                adapter.setNewData((List<ModelTable>) message.getData());
                break;
            case "updateModelEdit":
            // Both keys share one path: a non-null Boolean picks the success or failure toast,
            // then the list is refreshed for modelType.
            case "updateModelsList":
                ToastUtils.show((Boolean) message.getData() ? R.string.eh : R.string.cd);
                ModelLocator.getModelListRequest().refreshModels(modelType);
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
