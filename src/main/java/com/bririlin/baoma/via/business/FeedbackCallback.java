/*
 * Observes the feedback HTTP request and turns each outcome into a task posted back on
 * FeedbackPresenter, keeping the caller's tag for the resulting event.
 */
package com.bririlin.baoma.via.business;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.bririlin.baoma.common.entity.FeedbackEntity;

import lib.ring.core.http.support.observer.RequestObserver;

class FeedbackCallback extends RequestObserver<FeedbackEntity> {
    final FeedbackPresenter presenter;
    final String tag;

    FeedbackCallback(FeedbackPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void onResult(FeedbackEntity feedback) {
        // A received response is not yet a success: FeedbackSuccessTask still checks its code.
        presenter.post(new FeedbackSuccessTask(this, feedback));
    }

    @Override
    public void onError(HttpThrowable throwable) {
        // Transport or HTTP failures go to FeedbackErrorTask.
        presenter.post(new FeedbackErrorTask(this, throwable));
    }
}
