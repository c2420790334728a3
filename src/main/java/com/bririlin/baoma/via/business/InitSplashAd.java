package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.SplashAdEntity;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

/**
 * Wraps the entity SplashAdCallback receives from the ad request into an "initSplashAd" PresenterEvent as its
 * single payload.
 */
class InitSplashAd implements BasePresenter.Task {
    final SplashAdEntity entity;

    final SplashAdCallback splashBusiness;
    InitSplashAd(SplashAdCallback splashBusiness, SplashAdEntity entity) {
        this.splashBusiness = splashBusiness;
        this.entity = entity;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("initSplashAd", entity);
    }
}
