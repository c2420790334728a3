/*
 * Reads every model type from the database in ascending Sort order and returns the list as the
 * "loadModelType" payload.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.db.dao.ModelTypeTableDao;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

import java.io.IOException;
import java.util.List;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class LoadModelTypeTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelTypePresenter presenter;

    LoadModelTypeTask(com.bririlin.baoma.via.business.ModelTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        ModelTypeDao dao = (ModelTypeDao) RingManager.tableManager(ModelTypeTable.class);
        // Ascending Sort matches the values the sort task writes (0, 1, 2, …), so types come back
        // in their last arranged order; an empty table gives an empty list.
        List<ModelTypeTable> orderSortList = dao.queryBuilder().orderAsc(ModelTypeTableDao.Properties.Sort).list();
        return new PresenterEvent("loadModelType", orderSortList);
    }
}
