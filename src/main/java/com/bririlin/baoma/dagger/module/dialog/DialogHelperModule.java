/*
 * Supplies DialogHelper instances for the dialog, creating each one from the component's current
 * dialog host when it is requested.
 */
package com.bririlin.baoma.dagger.module.dialog;

import com.bririlin.baoma.base.mvp.view.dialog.DialogComponent;
import com.bririlin.baoma.ui.dialog.controller.DialogHelper;

public class DialogHelperModule {

    private DialogComponent component;

    public DialogHelperModule(DialogComponent component) {
        this.component = component;
    }

    DialogHelper provideHelper() {
        return new DialogHelper(component.getDialogHost());
    }

}
