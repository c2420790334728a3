/*
 * Task posted by MainBusiness.renameKeyword that carries a pager state and a pager url; run
 * returns a "notifyPagerStateChange" PresenterEvent with the state first and pagerUrl second, each
 * unchanged.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class NotifyPagerStateChange implements BasePresenter.Task {
    final MainBusiness business;

    final String pagerUrl;

    final String state;
    /**
     * Parameter order is state then pagerUrl, the same order they go into PresenterEvent.
     */
    NotifyPagerStateChange(MainBusiness business,String state,String pagerUrl){
        this.business = business;
        this.state = state;
        this.pagerUrl = pagerUrl;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException{
        // Neither value is checked, so a null state or url passes straight into the event.
        return new PresenterEvent("notifyPagerStateChange", state, pagerUrl);
    }
}
