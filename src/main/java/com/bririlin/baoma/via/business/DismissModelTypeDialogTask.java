/*
 * Posted by ModelTypePresenter.dismissModelTypeDialog, this task does no work of its own and
 * touches no storage; it only returns the "dismissModelTypeDialog" event with a null payload.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class DismissModelTypeDialogTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelTypePresenter presenter;

    DismissModelTypeDialogTask(com.bririlin.baoma.via.business.ModelTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        return new PresenterEvent("dismissModelTypeDialog", null);
    }
}
