package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Emits "showModelWindow" with no data and the payload as its tag. The emitter and business are
 * not used.
 */
class ShowModelWindowAction implements c_2.a_2{

    final SearchBusiness business;
    final String payload;

    ShowModelWindowAction(SearchBusiness business, String payload) {
        this.business = business;
        this.payload = payload;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("showModelWindow", null, payload);
    }
}
