/*
 * Task posted by MainBusiness.addKeyword. It stamps the search keyword onto every ModelTable from
 * the given ModelTypeTable and returns a "textSearch" PresenterEvent carrying that list and the
 * tag.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class TextSearch implements BasePresenter.Task {
    final MainBusiness business;

    final ModelTypeTable tables;

    final String keyword;

    final String tag;
    TextSearch(MainBusiness business,ModelTypeTable tables,String keyword,String tag){
        this.business = business;
        this.tables = tables;
        this.keyword = keyword;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        List<ModelTable> list = tables.getModelListTables();
        for (ModelTable modelTable : list) {
            // The emitted list is the object that getModelListTables returned, with its elements
            // changed in place; an empty list yields an event with an empty list.
            modelTable.setKeyword(keyword);
        }
        return new PresenterEvent("textSearch", list, tag);
    }
}
