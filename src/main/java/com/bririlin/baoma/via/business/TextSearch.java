package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

/**
 * Sets the search keyword on every model of the given type table and emits that list.
 */
class TextSearch implements a_2{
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
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        // A null list would throw here; an empty one is emitted empty.
        List<ModelTable> list = tables.getModelListTables();
        for (ModelTable modelTable : list) {
            // The keyword is set on the very objects that get emitted.
            modelTable.setKeyword(keyword);
        }
        return new d_2("textSearch", list, tag);
    }
}
