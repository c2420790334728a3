/*
 * Task posted by MainBusiness.findKeyword; run returns a "finishedApp" PresenterEvent with null
 * first and the tag second, and does nothing else, so it finishes nothing by itself.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class FinishedApp implements BasePresenter.Task {
    final MainBusiness business;

    final String tag;

    FinishedApp(MainBusiness business,String tag){
        this.business = business;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("finishedApp", null, tag);
    }
}
