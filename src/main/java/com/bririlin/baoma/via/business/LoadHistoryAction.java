/*
 * Reads every history row from the DAO the injector maps to HistoryTable and returns them, highest
 * id first, in a result named loadHistory with the stored tag.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.db.dao.HistoryTableDao;
import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.injection.dao.HistoryDao;

import io.reactivex.ObservableEmitter;
import lib.business.core.framework.action.Action;
import lib.business.core.framework.request.ActionResult;
import lib.support.app.Injector;

import java.io.IOException;
import java.util.List;

class LoadHistoryAction implements Action {
    final HistoryBusiness owner;
    final String tag;

    LoadHistoryAction(HistoryBusiness owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public ActionResult execute(ObservableEmitter<ActionResult> emitter) throws IOException {
        HistoryDao dao = Injector.get(HistoryTable.class);
        // Sorting by Id descending turns rows with ids 3, 1, 2 into 3, 2, 1; an empty table yields
        // an empty list.
        List<HistoryTable> histories = dao.getDao().queryBuilder().orderDesc(HistoryTableDao.Properties.Id).build().list();

        return new ActionResult("loadHistory", histories, tag);
    }
}
