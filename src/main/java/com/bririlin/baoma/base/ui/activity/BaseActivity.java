/*
 * Adapts the core screen base to another set of hook names. Each final override only forwards to
 * an abstract hook declared here, or returns a value from one. The screen also fixes several
 * defaults: permissions are requested at once, a refusal closes the screen, and EventBus and the
 * immersion bar are both off.
 */
package com.bririlin.baoma.base.ui.activity;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import lib.event.bus.core.message.Message;

/**
 * The same screen base under the hook names of the browser screens: setupComponent,
 * releaseComponent and onEvent stand for initInjector, releaseBusiness and handleEvent, initTitle
 * runs before initData, and the back key reaches onBack().
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends com.bririlin.baoma.core.ui.activity.BaseActivity<B> {

    @Override
    protected final void initInjector() {
        // The full-screen flag is added before initStatusBar and setupComponent run, so both see
        // the window as it will be shown.
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        initStatusBar();
        setupComponent();
    }

    @Override
    protected final void releaseBusiness() {
        releaseComponent();
    }

    @Override
    protected final void handleEvent(Message event) {
        onEvent(event);
    }

    @Override
    protected final Drawable getBackgroundDrawable() {
        return getWindowBackground();
    }

    @Override
    protected final void initContent() {
        initTitle();
    }

    @Override
    protected boolean delayPermissionRequest() {
        return false;
    }

    @Override
    protected void onPermissionDenied() {
        // A denied permission closes the screen rather than letting it run without that
        // permission.
        finish();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean useImmersionBar() {
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        onBack();
    }

    /**
     * By default the back key closes the screen; a subclass overrides onBack to handle it some
     * other way first.
     */
    public void onBack() {
        finish();
    }

    public String getOwner() {
        return getRequestOwner();
    }

    /**
     * commit() runs the add later on the main thread, not at once. Like any commit, it throws
     * IllegalStateException if called after the activity has saved its state.
     */
    protected void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    protected abstract boolean isFullScreen();

    protected abstract void initStatusBar();

    protected abstract void setupComponent();

    protected abstract void releaseComponent();

    protected abstract void onEvent(Message event);

    protected abstract void initTitle();

    protected abstract Drawable getWindowBackground();

    public abstract boolean isSwipeBackEnabled();

    public abstract boolean isStatusBarDark();
}
