/*
 * Posted by ModelPresenter.openModel, this task only returns "showModelEditFragment" with a null
 * payload.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ShowModelEditFragmentTask implements BasePresenter.Task {
    final ModelPresenter presenter;

    ShowModelEditFragmentTask(ModelPresenter business) {
        this.presenter = business;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("showModelEditFragment", null);
    }
}
