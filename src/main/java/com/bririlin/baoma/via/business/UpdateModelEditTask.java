/*
 * Inserts or replaces one model and reports "updateModelEdit" with whether a row id came back.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.db.dao.ModelTableDao;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.injection.dao.ModelDao;

import java.io.IOException;
import java.util.List;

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
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        ModelDao dao = (ModelDao) RingManager.tableManager(ModelTable.class);
        // A null id marks a model that is not stored yet; only then is a sort value chosen, so
        // editing an existing model keeps its place.
        if (model.getId() == null) {
            // A new model goes after the others of its type.
            List<ModelTable> last = dao.queryBuilder()
                    .where(ModelTableDao.Properties.ModelId.eq(model.getModelId()))
                    .orderDesc(ModelTableDao.Properties.Sort).limit(1).list();
            // Only models with the same ModelId count: if their highest sort is 4 the new model
            // gets 5, and if there are none it gets 0.
            model.setSort(last.isEmpty() ? 0 : last.get(0).getSort() + 1);
        }
        long index = dao.getDao().insertOrReplace(model);
        // insertOrReplace returns the row id, so the payload is true for any non-zero id.
        return new PresenterEvent("updateModelEdit", index != 0);
    }
}
