/*
 * Task posted by SplashBusiness.showSplash; run returns a "setHomePage" PresenterEvent with a
 * single null value and no tag, unlike the tagged tasks.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class SetHomePage implements BasePresenter.Task {
    final SplashBusiness business;

    SetHomePage(SplashBusiness business) {
        this.business = business;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("setHomePage", null);
    }
}
