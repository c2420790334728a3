package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class CleanHistoryTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.HistoryBusiness presenter;

    CleanHistoryTask(com.bririlin.baoma.via.business.HistoryBusiness presenter) {
        this.presenter = presenter;
    }

    @Override
    public PresenterEvent run(io.reactivex.q<PresenterEvent> emitter) throws IOException {

        // Deletes nothing itself; it only emits "cleanHistory" with a null payload.
        return new PresenterEvent("cleanHistory", null);
    }
}
