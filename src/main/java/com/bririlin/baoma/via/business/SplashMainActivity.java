package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Fallback action SplashAdCallback posts when the ad request ends in an HttpThrowable; carries no
 * payload.
 */
class SplashMainActivity implements a_2{
    final SplashAdCallback callback;

    SplashMainActivity(SplashAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("splashMainActivity", (Object) null);
    }
}
