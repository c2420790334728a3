/*
 * onCreate injects a DialogController built for this fragment, onCreateView wires one shared click
 * listener to the menu items, and onStart lets the controller place the window. Each click fetches
 * the text request, sends at most one action keyed by the hosting screen's owner, then dismisses
 * the menu.
 */
package com.bririlin.baoma.ui.view.dialog;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.baoma.R;
import com.bririlin.baoma.b.dialog.DaggerDialogComponent;
import com.bririlin.baoma.base.mvp.view.dialog.DialogComponent;
import com.bririlin.baoma.core.ui.activity.BaseActivity;
import com.bririlin.baoma.dagger.module.dialog.DialogControllerModule;
import com.bririlin.baoma.ui.dialog.controller.DialogController;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.TextRequest;

import javax.inject.Inject;

/**
 * The menu dialog at the bottom of the main screen. Each of its six items sends one TextRequest
 * and closes the dialog: share, history, find in page, models, refresh and settings.
 */
public class MenuDialog extends DialogFragment implements DialogComponent, View.OnClickListener {

    /**
     * Each id here needs a case in onClick and a view in dialog_menu; a missing view makes
     * findViewById return null and the setOnClickListener call fail.
     */
    private static final int[] ITEM_IDS = {
            R.id.menu_share, R.id.menu_history, R.id.menu_find,
            R.id.menu_models, R.id.menu_refresh, R.id.menu_settings
    };

    @Inject
    DialogController dialogController;

    public static MenuDialog newInstance() {
        return new MenuDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Injection runs in onCreate so that dialogController is set before onStart uses it.
        DaggerDialogComponent.builder()
                .dialogControllerModule(new DialogControllerModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_menu, container, false);
        // One listener serves all six items; onClick tells them apart by view id.
        for (int id : ITEM_IDS) {
            root.findViewById(id).setOnClickListener(this);
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialogController.setupWindow();
    }

    @Override
    public void onClick(View v) {
        TextRequest request = ActionRequestLocator.getTextRequest();
        switch (v.getId()) {
            case R.id.menu_share:
                request.sharePager(getOwner());
                break;
            case R.id.menu_history:
                request.openHistory(getOwner());
                break;
            case R.id.menu_find:
                request.showFindText(getOwner());
                break;
            case R.id.menu_models:
                request.startModelActivity(getOwner());
                break;
            case R.id.menu_refresh:
                request.notifyPagerRefresh(getOwner());
                break;
            case R.id.menu_settings:
                request.callSettings(getOwner());
                break;
            default:
                break;
        }
        // Runs after every click, including an id with no case, so the menu closes after any
        // single tap.
        dismiss();
    }

    /**
     * The key this dialog signs its requests with: its screen's, so that the answers reach the
     * window this dialog shows in.
     */
    private String getOwner() {
        // The cast requires the dialog to be shown from a BaseActivity; any other host throws
        // ClassCastException, and requireActivity throws IllegalStateException once the fragment
        // is detached.
        return ((BaseActivity<?>) requireActivity()).getRequestOwner();
    }

    @Override
    public DialogFragment getDialogHost() {
        // The dialog is its own host, the same fragment that is handed to DialogControllerModule
        // in onCreate.
        return this;
    }

    /**
     * The menu's view is built without a binding.
     */
    @Override
    public ViewDataBinding getBinding() {
        return null;
    }
}
