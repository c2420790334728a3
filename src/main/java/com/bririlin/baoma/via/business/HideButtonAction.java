/*
 * A presenter task that yields a 'hideCloseAndStopButton' event with no data and with the payload
 * given at construction as its third argument. It does nothing else.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class HideButtonAction implements BasePresenter.Task {

    final MainBusiness business;
    final String payload;

    HideButtonAction(MainBusiness business, String payload) {
        this.business = business;
        this.payload = payload;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {

        return new PresenterEvent("hideCloseAndStopButton", null, payload);
    }
}
