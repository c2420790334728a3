package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Emits "autoSize" with neither data nor tag. The business reference is not used.
 */
class AutoSizeAction implements c_2.a_2{

    final MainBusiness business;

    AutoSizeAction(MainBusiness business) {
        this.business = business;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("autoSize", null);
    }
}
