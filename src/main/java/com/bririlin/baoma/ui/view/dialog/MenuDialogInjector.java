package com.bririlin.baoma.ui.view.dialog;

import com.bririlin.baoma.ui.dialog.controller.DialogController;

/**
 * Sets the injected window controller of the menu dialog.
 */
public final class MenuDialogInjector {
  public static void inject(MenuDialog instance, DialogController dialogController) {
    instance.dialogController = dialogController;
  }
}
