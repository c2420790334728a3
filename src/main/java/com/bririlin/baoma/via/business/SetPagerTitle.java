/*
 * Task posted by PagerTitleBusiness.openApp; run returns a "setPagerTitle" PresenterEvent with the
 * title first and the tag second.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class SetPagerTitle implements BasePresenter.Task {
    final String tag;
    final String title;
    final PagerTitleBusiness pagerBusiness;

    /**
     * The constructor takes the title before the tag, matching the event order, so swapping the
     * arguments at the call site would swap them in the event.
     */
    SetPagerTitle(PagerTitleBusiness pagerBusiness, String title, String tag) {
        this.pagerBusiness = pagerBusiness;
        this.title = title;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("setPagerTitle", title, tag);
    }
}
