package com.bririlin.baoma.ui.dialog.controller;

import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window setup of an edit dialog: centred, nearly as wide as the screen, as high as its content,
 * with the keyboard shown for its input fields.
 */
public class DialogHelper {

    private final DialogFragment host;

    public DialogHelper(DialogFragment host) {
        this.host = host;
    }

    /**
     * Sizes the dialog's window; call it from the dialog's onStart, when the window exists.
     */
    public void setupWindow() {
        Window window = host.getDialog().getWindow();
        int width = (int) (host.getResources().getDisplayMetrics().widthPixels * 0.9f);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
