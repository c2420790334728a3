package com.bririlin.baoma.via.business;

import b.f.a.f.a.a.a_2;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.bririlin.baoma.common.entity.SplashAdEntity;

/**
 * Routes the ad result back into SplashBusiness: an entity posts InitSplashAd, an HttpThrowable
 * posts SplashMainActivity.
 */
class SplashAdCallback extends a_2<SplashAdEntity> {
    final SplashBusiness business;

    SplashAdCallback(SplashBusiness business) {
        this.business = business;
    }

    @Override
    public void a(SplashAdEntity splashAdEntity) {
        business.post(new InitSplashAd(this,splashAdEntity));
    }

    @Override
    public void a(HttpThrowable e) {
        business.post(new SplashMainActivity(this));
    }
}
