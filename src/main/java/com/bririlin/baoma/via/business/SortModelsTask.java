/*
 * Saves a reordered list of models by setting each entry's sort value to its index and writing
 * them all with one updateAll call, reported as "updateModelsList".
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.injection.dao.ModelDao;

import java.io.IOException;
import java.util.List;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class SortModelsTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelListPresenter presenter;
    final int position;
    /**
     * A raw List cast element by element to ModelTable; a wrong element type throws
     * ClassCastException before updateAll runs.
     */
    final List models;

    SortModelsTask(com.bririlin.baoma.via.business.ModelListPresenter presenter, int index, List models) {
        this.presenter = presenter;
        this.position = index;
        this.models = models;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // Same renumbering as for model types: the whole list, from 0.
        for (int index = 0; index < models.size(); index++) {
            ((ModelTable) models.get(index)).setSort(index);
        }
        ModelDao dao = (ModelDao) RingManager.tableManager(ModelTable.class);
        boolean flag = dao.updateAll(models);
        // Example: moving the last of four models to the front writes sorts 0, 1, 2, 3 in the new
        // order; the event carries updateAll's boolean.
        return new PresenterEvent("updateModelsList", flag);
    }
}
