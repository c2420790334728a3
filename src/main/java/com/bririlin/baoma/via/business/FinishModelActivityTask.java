/*
 * Posted by ModelTypePresenter.close, this task does no work of its own and only returns the
 * "finishModelActivity" event with a null payload.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class FinishModelActivityTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelTypePresenter presenter;

    FinishModelActivityTask(com.bririlin.baoma.via.business.ModelTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        return new PresenterEvent("finishModelActivity", null);
    }
}
