/*
 * Task posted by MainBusiness.exportKeyword; run returns a "showCloseAndStopButton" PresenterEvent
 * with a null first value and the tag second, and it changes no buttons itself.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ShowCloseAndStopButton implements BasePresenter.Task {
    final MainBusiness business;

    final String tag;

    ShowCloseAndStopButton(MainBusiness business,String tag){
        this.business = business;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("showCloseAndStopButton", null, tag);
    }
}
