/*
 * Writes changes to an existing model through ModelDao.update and reports the resulting boolean as
 * "updateModelsList".
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.injection.dao.ModelDao;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class UpdateModelsTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelListPresenter presenter;
    final ModelTable model;

    UpdateModelsTask(com.bririlin.baoma.via.business.ModelListPresenter presenter, ModelTable model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {
        ModelDao dao = (ModelDao) RingManager.tableManager(ModelTable.class);
        // No sort value is assigned here, unlike UpdateModelEditTask, so the model keeps whatever
        // sort it already carries.
        boolean flag = dao.update(model);
        return new PresenterEvent("updateModelsList", flag);
    }
}
