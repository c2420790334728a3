/*
 * Writes one changed model type through ModelTypeDao.update and reports the boolean as
 * "updateModelTypeList".
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class UpdateSingleModelTypeTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelTypePresenter presenter;
    final ModelTypeTable model;

    UpdateSingleModelTypeTask(com.bririlin.baoma.via.business.ModelTypePresenter presenter, ModelTypeTable model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        ModelTypeDao dao = (ModelTypeDao) RingManager.tableManager(ModelTypeTable.class);
        // No sort value is computed and no id is checked, unlike UpdateModelTypeTask; the model's
        // own fields are written as they are.
        boolean flag = dao.update(model);
        return new PresenterEvent("updateModelTypeList", flag);
    }
}
