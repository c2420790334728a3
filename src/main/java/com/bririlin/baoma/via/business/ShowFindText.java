/*
 * Task for a ModelEditPresenter; run returns a "showFindText" PresenterEvent with a null first
 * value and the stored tag, and it carries no search text of its own.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ShowFindText implements BasePresenter.Task {
    final String tag;

    final ModelEditPresenter presenter;

    ShowFindText(ModelEditPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("showFindText", null, tag);
    }
}
