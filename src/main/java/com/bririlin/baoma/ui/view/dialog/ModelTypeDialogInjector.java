package com.bririlin.baoma.ui.view.dialog;

import com.bririlin.baoma.ui.dialog.controller.DialogHelper;

/**
 * Sets the window helper of a ModelTypeDialog.
 */
public final class ModelTypeDialogInjector {
    public static void inject(ModelTypeDialog instance, DialogHelper helper) {
        instance.helper = helper;
    }
}
