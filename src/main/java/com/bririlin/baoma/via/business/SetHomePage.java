package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class SetHomePage implements a_2{
    final SplashBusiness business;

    SetHomePage(SplashBusiness business) {
        this.business = business;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        // The (Object) cast pins overload resolution; the only payload is null.
        return new d_2("setHomePage", (Object) null);
    }
}
