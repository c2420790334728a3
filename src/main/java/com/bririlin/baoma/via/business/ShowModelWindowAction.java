/*
 * A presenter task that yields a 'showModelWindow' event with no data and with the payload as its
 * third argument. SearchBusiness.showMessage posts it with the caller's tag.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ShowModelWindowAction implements BasePresenter.Task {

    final SearchBusiness business;
    final String payload;

    ShowModelWindowAction(SearchBusiness business, String payload) {
        this.business = business;
        this.payload = payload;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("showModelWindow", null, payload);
    }
}
