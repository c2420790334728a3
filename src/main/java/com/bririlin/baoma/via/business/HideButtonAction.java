package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Emits "hideCloseAndStopButton" with no data and the payload as its tag. The emitter and business
 * are not used.
 */
class HideButtonAction implements c_2.a_2{

    final MainBusiness business;
    final String payload;

    HideButtonAction(MainBusiness business, String payload) {
        this.business = business;
        this.payload = payload;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {

        return new d_2("hideCloseAndStopButton", null, payload);
    }
}
