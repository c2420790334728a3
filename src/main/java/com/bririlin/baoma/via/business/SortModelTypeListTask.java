/*
 * Saves a reordered list of model types: each entry's sort value is set to its index, and all
 * entries are written with one updateAll call whose boolean becomes the "updateModelTypeList"
 * payload.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

import java.io.IOException;
import java.util.List;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class SortModelTypeListTask implements BasePresenter.Task {
    final ModelTypePresenter presenter;
    final int position;
    /**
     * A raw List: each element is cast to ModelTypeTable in the loop, so any other element type
     * fails with ClassCastException before the database is touched.
     */
    final List modelTypes;

    SortModelTypeListTask(ModelTypePresenter presenter, int position, List modelTypes) {
        this.presenter = presenter;
        this.position = position;
        this.modelTypes = modelTypes;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // Renumbers the whole list from 0, so the stored order is the shown order whichever way
        // the row was dragged.
        for (int index = 0; index < modelTypes.size(); index++) {
            ((ModelTypeTable) modelTypes.get(index)).setSort(index);
        }
        ModelTypeDao dao = (ModelTypeDao) RingManager.tableManager(ModelTypeTable.class);
        boolean flag = dao.updateAll(modelTypes);
        // Example: dragging C in [A, B, C] to the top gives [C, A, B] with sorts 0, 1, 2.
        return new PresenterEvent("updateModelTypeList", flag);
    }
}
