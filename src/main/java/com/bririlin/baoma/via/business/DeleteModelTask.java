/*
 * A task object that holds the presenter and the model to delete; the work happens only when run
 * is called, and the returned event is what reports back.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.injection.dao.ModelDao;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

/**
 * Deletes one model, then reports through "updateModelsList".
 */
class DeleteModelTask implements BasePresenter.Task {
    final ModelListPresenter presenter;
    final ModelTable model;

    DeleteModelTask(ModelListPresenter presenter, ModelTable model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {
        // The cast assumes tableManager returns a ModelDao for ModelTable; any other DAO type
        // throws ClassCastException.
        ModelDao dao = (ModelDao) RingManager.tableManager(ModelTable.class);
        dao.getDao().delete(model);
        // Reached only when delete throws nothing; an exception skips this event.
        return new PresenterEvent("updateModelsList", true);
    }
}
