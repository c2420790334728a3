package com.bririlin.baoma.ui.dialog.controller;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window and animation of a search panel: across the top of the screen, fading in when shown and
 * out when dismissed.
 */
public class DialogAnimator {

    private final DialogFragment host;

    public DialogAnimator(DialogFragment host) {
        this.host = host;
    }

    /**
     * Places the dialog's window and sets its animations; call it from the dialog's onStart, when
     * the window exists.
     */
    public void setupWindow() {
        Window window = host.getDialog().getWindow();
        // A plain background has no insets, so the panel reaches both screen edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.TOP);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(android.R.style.Animation_Toast);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Dismisses the dialog; its window plays the fade-out set by setupWindow.
     */
    public void dismiss() {
        host.dismiss();
    }
}
