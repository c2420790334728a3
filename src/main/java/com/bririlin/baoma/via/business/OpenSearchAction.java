package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2;

import java.io.IOException;

class OpenSearchAction implements c_2.a_2{

    final MainBusiness business;
    final String first;
    final String second;

    OpenSearchAction(MainBusiness business, String first, String second) {
        this.business = business;
        this.first = first;
        this.second = second;
    }

    @Override
    public d_2 a(io.reactivex.ObservableEmitter<d_2> emitter) throws IOException {
        // first is passed as the data, and second sits where the other actions put their tag.
        return new d_2("openSearch", first, second);
    }
}
