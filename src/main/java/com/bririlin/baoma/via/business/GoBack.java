/*
 * Task posted by MainBusiness.openKeyword; run returns a "goBack" PresenterEvent with null first
 * and the tag second, and it performs no navigation itself.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class GoBack implements BasePresenter.Task {
    final MainBusiness business;
    final String tag;
    GoBack(MainBusiness business, String tag){
        this.business = business;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("goBack", null, tag);
    }
}
