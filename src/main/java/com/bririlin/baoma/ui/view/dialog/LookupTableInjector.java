package com.bririlin.baoma.ui.view.dialog;

import com.bririlin.baoma.ui.dialog.controller.DialogController;

/**
 * Sets the injected window controller of the menu dialog.
 */
public final class LookupTableInjector implements c.b_2<LookupTable> {
  public static void inject(LookupTable instance, DialogController dialogController) {
    instance.dialogController = dialogController;
  }
}
