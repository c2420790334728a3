package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

/**
 * Despite the name, this starts nothing itself; it only emits "openModel" with the tag.
 */
class ModelStartActivity implements BasePresenter.Task {
    final String tag;

    final ModelEditPresenter presenter;

    ModelStartActivity(ModelEditPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("openModel", null, tag);
    }
}
