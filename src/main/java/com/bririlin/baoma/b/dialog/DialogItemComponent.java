/*
 * Contract for injecting a ModelTypeDialog, implemented by DaggerDialogItemComponent.
 */
package com.bririlin.baoma.b.dialog;

import com.bririlin.baoma.ui.view.dialog.ModelTypeDialog;

/**
 * 对话项目
 **/
public interface DialogItemComponent {
  void inject(ModelTypeDialog modelTypeDialog);
}
