/*
 * Posted by ModelListPresenter.openModels, this task does no work and only returns
 * "showModelsFragment" with a null payload.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ShowModelsFragmentTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelListPresenter presenter;

    ShowModelsFragmentTask(com.bririlin.baoma.via.business.ModelListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        return new PresenterEvent("showModelsFragment", null);
    }
}
