package com.bririlin.baoma.ui.view.dialog;

import com.bririlin.baoma.ui.dialog.controller.DialogController;

/**
 * Sets the injected window controller of the menu dialog.
 */
public final class LookupTableInjector {
  public static void inject(LookupTable instance, DialogController dialogController) {
    instance.dialogController = dialogController;
  }
}
