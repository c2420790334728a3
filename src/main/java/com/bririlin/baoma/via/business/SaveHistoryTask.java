/*
 * Saves one history entry through the HistoryDao that RingManager returns for HistoryTable.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.injection.dao.HistoryDao;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class SaveHistoryTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.HistoryBusiness presenter;
    final HistoryTable history;

    SaveHistoryTask(com.bririlin.baoma.via.business.HistoryBusiness presenter, HistoryTable history) {
        this.presenter = presenter;
        this.history = history;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        HistoryDao dao = (HistoryDao) RingManager.tableManager(HistoryTable.class);
        dao.save(history);
        // Unlike the other tasks in this package, run returns null here, so a save yields no event
        // name.
        return null;
    }
}
