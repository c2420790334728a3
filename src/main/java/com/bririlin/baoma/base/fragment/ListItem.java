package com.bririlin.baoma.base.fragment;

import android.databinding.ViewDataBinding;

import lib.event.bus.core.message.Message;

/**
 * The list page base under the hook names of the settings forms: onStartSession and onStopSession
 * stand for setupComponent and unregisterEventBus, initDialogHelper for setupViews,
 * bindClickListener for bindListeners, onAttachView for onViewReady and onEvent for
 * handleMessage.
 */
public abstract class ListItem<B extends ViewDataBinding> extends com.bririlin.baoma.base.ui.fragment.ListItem<B> {
    protected boolean configured;

    @Override
    protected final void setupComponent() {
        onStartSession();
    }

    @Override
    protected final void unregisterEventBus() {
        onStopSession();
    }

    @Override
    protected final String[] getPermissions() {
        return getRequiredPermissions();
    }

    @Override
    protected final void setupViews() {
        initDialogHelper();
    }

    @Override
    protected final void bindListeners() {
        bindClickListener();
    }

    @Override
    protected final void onViewReady() {
        onAttachView();
    }

    @Override
    public final void handleMessage(Message message) {
        onEvent(message);
    }

    public String getRequestTag() {
        return getPageKey();
    }

    protected abstract void onStartSession();

    protected abstract void onStopSession();

    protected abstract String[] getRequiredPermissions();

    protected abstract void initDialogHelper();

    protected abstract void bindClickListener();

    protected abstract void onAttachView();

    public abstract void onEvent(Message event);
}
