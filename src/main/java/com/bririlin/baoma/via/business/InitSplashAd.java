package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import com.bririlin.baoma.common.entity.SplashAdEntity;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Wraps the entity SplashAdCallback receives from the ad request into an "initSplashAd" d_2 as its
 * single payload.
 */
class InitSplashAd implements a_2{
    final SplashAdEntity entity;

    final SplashAdCallback splashBusiness;
    InitSplashAd(SplashAdCallback splashBusiness, SplashAdEntity entity) {
        this.splashBusiness = splashBusiness;
        this.entity = entity;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("initSplashAd", entity);
    }
}
