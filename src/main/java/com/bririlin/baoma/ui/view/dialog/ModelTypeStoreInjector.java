package com.bririlin.baoma.ui.view.dialog;

import com.bririlin.baoma.ui.dialog.controller.DialogHelper;

/**
 * Sets the window helper of a ModelTypeStore.
 */
public final class ModelTypeStoreInjector {
    public static void inject(ModelTypeStore instance, DialogHelper helper) {
        instance.helper = helper;
    }
}
