/*
 * Task for a ModelEditPresenter; run returns an "openHistory" PresenterEvent with a null first
 * value and the tag second, and it opens nothing itself.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class OpenHistory implements BasePresenter.Task {
    final String tag;

    final ModelEditPresenter presenter;

    OpenHistory(ModelEditPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("openHistory", null, tag);
    }
}
