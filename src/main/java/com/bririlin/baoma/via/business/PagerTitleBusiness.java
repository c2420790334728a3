/*
 * Presenter whose single request, openApp, posts a SetPagerTitle task carrying the title and tag;
 * that task returns a "setPagerTitle" event.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.AppRequest;

import lib.mvp.core.presenter.BasePresenter;

public class PagerTitleBusiness extends BasePresenter<ActionRequestLocator> implements AppRequest {

    @Override
    public void openApp(String title, String tag) {
        post(new SetPagerTitle(this, title, tag));
    }

    @Override
    public void onDestroy() {

    }
}
