/*
 * Deletes all rows of the history table through the HistoryDao that RingManager returns for
 * HistoryTable, then reports the "cleanHistory" event.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.injection.dao.HistoryDao;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class CleanHistoryTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.HistoryBusiness presenter;

    CleanHistoryTask(com.bririlin.baoma.via.business.HistoryBusiness presenter) {
        this.presenter = presenter;
    }

    /**
     * The cast to HistoryDao needs RingManager to return that DAO type for HistoryTable; any other
     * type throws ClassCastException before anything is deleted.
     */
    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // Deletes every history row, then emits "cleanHistory" with a null payload.
        ((HistoryDao) RingManager.tableManager(HistoryTable.class)).clearAll();
        return new PresenterEvent("cleanHistory", null);
    }
}
