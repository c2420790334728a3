/*
 * Provides dialog controllers bound to the dialog host of the DialogComponent passed in; the host
 * is looked up again on every call.
 */
package com.bririlin.baoma.dagger.module.dialog;

import com.bririlin.baoma.base.mvp.view.dialog.DialogComponent;
import com.bririlin.baoma.ui.dialog.controller.DialogController;

public class DialogControllerModule {

    private DialogComponent component;

    public DialogControllerModule(DialogComponent component) {
        this.component = component;
    }

    // 每次调用都返回一个新的 DialogController
    DialogController provideController() {
        return new DialogController(component.getDialogHost());
    }

}
