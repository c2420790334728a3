/*
 * Presenter whose TextRequest methods each post one task built from this presenter and the
 * caller's tag, and do nothing else.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.via.business.locator.SplashLocator;
import com.bririlin.baoma.via.business.request.TextRequest;

import lib.mvp.core.presenter.BasePresenter;

/**
 * The presenter has no fields, so onDestroy has nothing to release.
 */
public class ModelEditPresenter extends BasePresenter<SplashLocator> implements TextRequest {
    @Override
    public void onDestroy() {

    }

    @Override
    public void sharePager(String tag) {
        // post hands the task to BasePresenter; the method itself returns nothing, and the tag
        // travels with the task.
        post(new SharePager(this, tag));
    }

    @Override
    public void openHistory(String tag) {
        post(new OpenHistory(this, tag));
    }

    @Override
    public void showFindText(String tag) {
        post(new ShowFindText(this, tag));
    }

    @Override
    public void startModelActivity(String tag) {
        post(new ModelStartActivity(this, tag));
    }

    @Override
    public void notifyPagerRefresh(String tag) {
        post(new NotifyPagerRefresh(this, tag));
    }

    @Override
    public void callSettings(String tag) {
        post(new SettingsCall(this, tag));
    }
}
