/*
 * A presenter task whose only work is to yield an 'autoSize' event with no data; the emitter and
 * the stored MainBusiness are not used.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class AutoSizeAction implements BasePresenter.Task {

    final MainBusiness business;

    AutoSizeAction(MainBusiness business) {
        this.business = business;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("autoSize", null);
    }
}
