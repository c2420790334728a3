/*
 * Task that SplashAdCallback.onError posts; run returns a "splashMainActivity" PresenterEvent with
 * a single null value and no tag, so it carries no error details.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class SplashMainActivity implements BasePresenter.Task {
    final SplashAdCallback callback;

    SplashMainActivity(SplashAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("splashMainActivity", null);
    }
}
