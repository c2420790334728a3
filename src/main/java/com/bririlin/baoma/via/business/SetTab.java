package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class SetTab implements a_2{
    final int index;
    final String tag;

    final TabBusiness tabBusiness;

    SetTab(TabBusiness tabBusiness, int index, String tag) {
        this.tabBusiness = tabBusiness;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        // index is forwarded as given; TabBusiness.deleteFile supplies it from its id argument.
        return new d_2("setTab", index, tag);
    }
}
