/*
 * Observer for the splash-ad request that SplashBusiness.loadSplashAd starts. A result posts
 * InitSplashAd with the received entity, and an error posts SplashMainActivity, each through the
 * owning SplashBusiness.
 */
package com.bririlin.baoma.via.business;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.bririlin.baoma.common.entity.SplashAdEntity;

import lib.ring.core.http.support.observer.RequestObserver;

class SplashAdCallback extends RequestObserver<SplashAdEntity> {
    final SplashBusiness business;

    SplashAdCallback(SplashBusiness business) {
        this.business = business;
    }

    @Override
    public void onResult(SplashAdEntity splashAdEntity) {
        business.post(new InitSplashAd(this,splashAdEntity));
    }

    @Override
    public void onError(HttpThrowable e) {
        business.post(new SplashMainActivity(this));
    }
}
