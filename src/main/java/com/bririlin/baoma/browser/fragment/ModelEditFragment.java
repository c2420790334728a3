/*
 * Runs a form for a single ModelTable: a sticky EventBus event delivers the model and the
 * MessageBus carries the save reply. The model may arrive before or after the views exist, so both
 * onModel and initData call showModel, which fills the fields only when both are present. Saving
 * trims both texts, writes them back into the same model object and sends it off. The screen goes
 * back only when the updateModelEdit reply arrives, while the left title button leaves without
 * saving.
 */
package com.bririlin.baoma.browser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.base.ui.fragment.ListItem;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.view.layout.TitleView;
import com.bririlin.baoma.databinding.FragmentModelEditBinding;
import com.bririlin.baoma.via.business.locator.ModelLocator;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edits the name and URL of one model, which arrives through onModel. Saving stores the model
 * and goes back to the models screen, as does the title bar's left button.
 */
public class ModelEditFragment extends ListItem<FragmentModelEditBinding>
        implements TitleView.OnButtonsClickListener, View.OnClickListener {

    /**
     * Set only by onModel. It must be set before the save button is pressed, because onClick
     * writes into it directly.
     */
    private ModelTable model;

    public static ModelEditFragment newInstance() {
        return new ModelEditFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_model_edit;
    }

    @Override
    protected String[] getPermissions() {
        return new String[0];
    }

    @Override
    protected void setupComponent() {
        MessageBus.register(this);
        // EventBus delivers the model, and because the subscriber is sticky, a model posted before
        // registration is still received. MessageBus delivers the reply after saving.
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
        binding.titleView.setTitle(getString(R.string.model_edit_title));
    }

    @Override
    protected void initData() {
        // This covers a model that arrived while binding was still null, when the showModel call
        // in onModel did nothing.
        showModel();
    }

    @Override
    protected void bindListeners() {
        binding.titleView.setOnButtonsClickListener(this);
        binding.saveButton.setOnClickListener(this);
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public boolean shouldLazyLoad() {
        return false;
    }

    /**
     * Takes the model to edit: a row of the list, or a new row that only carries its type's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onModel(ModelTable model) {
        // Runs on the main thread, so it may touch the views. Each later event replaces the model
        // being edited.
        this.model = model;
        showModel();
    }

    private void showModel() {
        // Either the binding or the model may be missing when this runs, so the fields are filled
        // only when both exist.
        if (null != binding && null != model) {
            binding.nameEdit.setText(model.getName());
            binding.urlEdit.setText(model.getUrl());
        }
    }

    @Override
    public void onClick(View v) {
        // Spaces at both ends are removed. An empty field is stored as an empty string, not null.
        model.setName(binding.nameEdit.getText().toString().trim());
        model.setUrl(binding.urlEdit.getText().toString().trim());
        // The answer comes back through handleMessage under "updateModelEdit".
        ModelLocator.getModelRequest().updateModelEdit(model);
    }

    @Override
    public void onLeftClick(View v) {
        // Leaves without sending the edits, and the model keeps its old values because only
        // onClick writes into it.
        ModelLocator.getModelListRequest().openModels();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void handleMessage(Message message) {
        switch ((String) message.getKey()) {
            case "updateModelEdit":
                // Going back after a save waits for this reply, so the form stays open until the
                // reply comes.
                ModelLocator.getModelListRequest().openModels();
                break;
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
