/*
 * Task for a ModelEditPresenter; run returns a "sharePager" PresenterEvent with a null first value
 * and the tag second, so no url travels with it.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class SharePager implements BasePresenter.Task {
    final String tag;

    final ModelEditPresenter presenter;

    SharePager(ModelEditPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("sharePager", null, tag);
    }
}
