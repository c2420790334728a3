/*
 * Task for a ModelEditPresenter; run returns a PresenterEvent named "settings", shorter than the
 * class name, with a null first value and the tag second.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class SettingsCall implements BasePresenter.Task {
    final String tag;

    final ModelEditPresenter presenter;

    SettingsCall(ModelEditPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("settings", null, tag);
    }
}
