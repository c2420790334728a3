package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

/**
 * Loads nothing itself; both strings are forwarded unchanged and in order under the event name
 * "loadUrl".
 */
class LoadUrlTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;
    final String first;
    final String second;

    LoadUrlTask(com.bririlin.baoma.via.business.WebPresenter presenter, String first, String second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        return new PresenterEvent("loadUrl", first, second);
    }
}
