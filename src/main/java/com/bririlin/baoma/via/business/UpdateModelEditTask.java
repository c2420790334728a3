package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.injection.dao.ModelDao;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class UpdateModelEditTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelPresenter presenter;
    final ModelTable model;

    UpdateModelEditTask(com.bririlin.baoma.via.business.ModelPresenter presenter, ModelTable model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public PresenterEvent run(io.reactivex.q<PresenterEvent> emitter) throws IOException {

        ModelDao dao = (ModelDao) RingManager.tableManager(ModelTable.class);
        // insertOrReplace adds the row if it is new or overwrites a row with the same key.
        long index = dao.getDao().insertOrReplace(model);
        // A returned value of 0 is reported as false; any other value counts as success.
        return new PresenterEvent("updateModelEdit", index != 0);
    }
}
