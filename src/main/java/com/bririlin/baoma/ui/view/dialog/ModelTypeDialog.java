/*
 * onCreate injects a DialogHelper for this fragment, onCreateView fills the name field from
 * modelType, and onStart sizes the window. setModelType must be called before the view is created,
 * because the field is read only in onCreateView. On OK a non-blank trimmed name is written into
 * the type and handed to the model type request; on that path the dialog is closed through the
 * request, not here.
 */
package com.bririlin.baoma.ui.view.dialog;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.baoma.R;
import com.bririlin.baoma.b.dialog.DaggerDialogItemComponent;
import com.bririlin.baoma.base.mvp.view.dialog.DialogComponent;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.dagger.module.dialog.DialogHelperModule;
import com.bririlin.baoma.databinding.DialogModelTypeBinding;
import com.bririlin.baoma.ui.dialog.controller.DialogHelper;
import com.bririlin.baoma.via.business.locator.ModelLocator;

/**
 * Dialog that names a model type: the type given to setModelType, or a new one when that is
 * null. OK stores it and asks the type list to close this dialog; cancel just closes it.
 */
public class ModelTypeDialog extends DialogFragment implements DialogComponent, View.OnClickListener {

    /**
     * Package-private so that ModelTypeDialogInjector in this package can assign it; it must be
     * set before onStart calls setupWindow.
     */
    DialogHelper helper;

    private DialogModelTypeBinding binding;

    private ModelTypeTable modelType;

    public static ModelTypeDialog getInstance() {
        return new ModelTypeDialog();
    }

    /**
     * Sets the type to rename; null makes the dialog add a new type.
     */
    public void setModelType(ModelTypeTable modelType) {
        this.modelType = modelType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        DaggerDialogItemComponent.builder()
                .dialogHelperModule(new DialogHelperModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_model_type, container, false);
        // A null type puts null in the field, so a new type starts with an empty name.
        binding.nameEdit.setText(null == modelType ? null : modelType.getName());
        binding.okButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        helper.setupWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.model_type_ok:
                String name = binding.nameEdit.getText().toString().trim();
                // A blank name, for example "   " trimmed to "", sends nothing and leaves the
                // dialog open.
                if (name.isEmpty()) {
                    break;
                }
                // When renaming, the given table itself gets the new name, so the caller's object
                // changes before the request is sent.
                ModelTypeTable table = null == modelType ? new ModelTypeTable() : modelType;
                table.setName(name);
                // The type list reloads on "updateModelTypeList" and closes this dialog on
                // "dismissModelTypeDialog".
                ModelLocator.getModelTypeRequest().updateModelType(table);
                ModelLocator.getModelTypeRequest().dismissModelTypeDialog();
                break;
            case R.id.model_type_cancel:
                // Cancel closes the dialog directly and sends no request.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public DialogFragment getDialogHost() {
        return this;
    }

    @Override
    public ViewDataBinding getBinding() {
        // Null until onCreateView has run.
        return binding;
    }
}
