package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2;
import b.f.a.a_2;
import io.reactivex.ObservableEmitter;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

import java.io.IOException;

class SetModelTypeAction implements c_2.a_2{

    final MainBusiness business;
    final Long id;
    final String tag;

    SetModelTypeAction(MainBusiness business, Long id, String tag) {
        this.business = business;
        this.id = id;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {

        // The row is looked up by id, and the event carries whatever the lookup returned,
        // including null.
        ModelTypeTable table = (ModelTypeTable) ((ModelTypeDao) a_2.a(ModelTypeTable.class)).c().load(id);
        return new d_2("setModelType", table, tag);
    }
}
