/*
 * Writes one keyword to the keyword table through KeywordDao and produces no event.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.KeywordTable;
import com.bririlin.baoma.injection.dao.KeywordDao;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class SaveKeywordAction implements BasePresenter.Task {

    final SearchBusiness business;
    final String keyword;

    SaveKeywordAction(SearchBusiness business, String keyword) {
        this.business = business;
        this.keyword = keyword;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // A new row carrying only the keyword is written with insertOrReplace, which overwrites
        // any row that has the same primary key instead of failing.
        KeywordTable table = new KeywordTable();
        table.setKey(keyword);
        ((KeywordDao) RingManager.tableManager(KeywordTable.class)).insertOrReplace(table);

        // No event is produced, so whatever consumes the results of run() must accept null.
        return null;
    }
}
