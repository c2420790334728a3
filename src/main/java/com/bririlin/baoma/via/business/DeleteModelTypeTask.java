/*
 * A presenter task that removes a model type. It gets the model table manager through RingManager,
 * deletes the type's models in one transaction, then deletes the type row, and returns an event
 * flagged true to whoever called run.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.db.dao.ModelTableDao;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.injection.dao.ModelDao;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

import java.io.IOException;
import java.util.List;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

/**
 * Deletes a model type together with its models, then reports through "updateModelTypeList".
 */
class DeleteModelTypeTask implements BasePresenter.Task {
    final ModelTypePresenter presenter;
    final ModelTypeTable model;

    DeleteModelTypeTask(ModelTypePresenter presenter, ModelTypeTable model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {
        ModelDao modelDao = (ModelDao) RingManager.tableManager(ModelTable.class);
        // Models belong to the type when their ModelId column equals the type's id.
        List<ModelTable> models = modelDao.queryBuilder()
                .where(ModelTableDao.Properties.ModelId.eq(model.getId())).list();
        modelDao.getDao().deleteInTx(models);
        ModelTypeDao dao = (ModelTypeDao) RingManager.tableManager(ModelTypeTable.class);
        // This runs only after the models are gone, so an exception from the earlier steps leaves
        // the type row in place.
        dao.getDao().delete(model);
        return new PresenterEvent("updateModelTypeList", true);
    }
}
