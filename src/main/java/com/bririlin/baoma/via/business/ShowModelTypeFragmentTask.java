/*
 * Posted by ModelTypePresenter.backToModelTypes, this task does no work and only returns
 * "showModelTypeFragment" with a null payload.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ShowModelTypeFragmentTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelTypePresenter presenter;

    ShowModelTypeFragmentTask(com.bririlin.baoma.via.business.ModelTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("showModelTypeFragment", null);
    }
}
