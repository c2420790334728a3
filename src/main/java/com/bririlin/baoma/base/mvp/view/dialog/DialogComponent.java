package com.bririlin.baoma.base.mvp.view.dialog;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.app.DialogFragment;

/**
 * What the dialog modules need from their dialog: its context, the dialog fragment itself and the
 * binding of its view. The fragment is reached through getDialogHost(), because Fragment already
 * has a final getHost() that returns the activity.
 */
public interface DialogComponent {
    Context getContext();

    DialogFragment getDialogHost();

    ViewDataBinding getBinding();
}
