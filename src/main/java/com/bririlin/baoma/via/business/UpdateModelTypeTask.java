/*
 * Inserts or replaces one model type and reports "updateModelTypeList" with whether a row id came
 * back.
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

class UpdateModelTypeTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelTypePresenter presenter;
    final ModelTypeTable model;

    UpdateModelTypeTask(com.bririlin.baoma.via.business.ModelTypePresenter presenter, ModelTypeTable model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        ModelTypeDao dao = (ModelTypeDao) RingManager.tableManager(ModelTypeTable.class);
        // Only a type without an id, one not yet stored, gets a new sort value; an existing type
        // keeps its own.
        if (model.getId() == null) {
            // A new type goes after the others.
            List<ModelTypeTable> last = dao.queryBuilder()
                    .orderDesc(ModelTypeTableDao.Properties.Sort).limit(1).list();
            // All types count here, not a subset: with sorts 0, 1 and 2 stored the new type gets
            // 3, and in an empty table it gets 0.
            model.setSort(last.isEmpty() ? 0 : last.get(0).getSort() + 1);
        }
        long index = dao.getDao().insertOrReplace(model);
        // The payload is true whenever insertOrReplace returned a non-zero row id.
        return new PresenterEvent("updateModelTypeList", index != 0);
    }
}
