package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2;

import java.io.IOException;

class OpenModelAction implements c_2.a_2{

    final MainBusiness business;
    final String tag;

    OpenModelAction(MainBusiness business, String tag) {
        this.business = business;
        this.tag = tag;
    }

    @Override
    public d_2 a(io.reactivex.ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("openModel", null, tag);
    }
}
