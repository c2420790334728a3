/*
 * An action that empties the keyword table through the DAO the injector maps to KeywordTable, then
 * returns a result named cleanKeywords with null data and the stored tag.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.KeywordTable;
import com.bririlin.baoma.injection.dao.KeywordDao;

import io.reactivex.ObservableEmitter;
import lib.business.core.framework.action.Action;
import lib.business.core.framework.request.ActionResult;
import lib.support.app.Injector;

import java.io.IOException;

class CleanKeywordsAction implements Action {
    final SearchBusiness owner;
    final String tag;

    CleanKeywordsAction(SearchBusiness owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public ActionResult execute(ObservableEmitter<ActionResult> emitter) throws IOException {
        // 清空关键字
        KeywordDao dao = Injector.get(KeywordTable.class);
        // If clearing throws, the exception leaves execute, so no result is built for that call.
        dao.clearAll();

        ActionResult data = new ActionResult("cleanKeywords", null, tag);

        return data;
    }
}
