/*
 * Task for a ModelEditPresenter; run returns a "notifyPagerRefresh" PresenterEvent with a null
 * first value and the stored tag, and it triggers no refresh itself.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class NotifyPagerRefresh implements BasePresenter.Task {
    final String tag;

    final ModelEditPresenter presenter;

    NotifyPagerRefresh(ModelEditPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("notifyPagerRefresh", null, tag);
    }
}
