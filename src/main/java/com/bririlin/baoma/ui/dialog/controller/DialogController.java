package com.bririlin.baoma.ui.dialog.controller;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window setup of a menu dialog: a panel across the bottom of the screen, as high as its content.
 */
public class DialogController {

    private final DialogFragment host;

    public DialogController(DialogFragment host) {
        this.host = host;
    }

    /**
     * Places the dialog's window; call it from the dialog's onStart, when the window exists.
     */
    public void setupWindow() {
        Window window = host.getDialog().getWindow();
        // A plain background has no insets, so the panel reaches both screen edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
