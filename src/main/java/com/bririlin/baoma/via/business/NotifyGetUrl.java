/*
 * Task posted by MainBusiness.markKeyword; run returns a "notifyGetUrl" PresenterEvent whose first
 * value is null and whose second is the url, the slot where sibling tasks put their tag.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class NotifyGetUrl implements BasePresenter.Task {
    final MainBusiness business;

    final String url;

    NotifyGetUrl(MainBusiness business,String url){
        this.business = business;
        this.url = url;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("notifyGetUrl", null, url);
    }
}
