/*
 * A presenter task that yields an 'openModel' event with no data and with the given tag. The
 * emitter and the MainBusiness reference are not used.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class OpenModelAction implements BasePresenter.Task {

    final MainBusiness business;
    final String tag;

    OpenModelAction(MainBusiness business, String tag) {
        this.business = business;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("openModel", null, tag);
    }
}
