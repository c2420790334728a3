/*
 * Contract for injecting a MenuDialog; DaggerDialogComponent implements it.
 */
package com.bririlin.baoma.b.dialog;

import com.bririlin.baoma.ui.view.dialog.MenuDialog;

/**
 * 对话组成
 **/
public interface DialogComponent {
    void inject(MenuDialog menuDialog);
}
