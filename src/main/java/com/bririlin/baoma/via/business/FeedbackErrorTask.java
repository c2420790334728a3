/*
 * Reports a failed feedback request as "feedbackError", with the throwable's message as the
 * payload.
 */
package com.bririlin.baoma.via.business;

import com.ljy.devring.http.support.throwable.HttpThrowable;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class FeedbackErrorTask implements BasePresenter.Task {
    /**
     * The FeedbackCallback that created this task; its tag is forwarded so the error can be
     * matched to its request.
     */
    final com.bririlin.baoma.via.business.FeedbackCallback presenter;
    final HttpThrowable throwable;

    FeedbackErrorTask(com.bririlin.baoma.via.business.FeedbackCallback presenter, HttpThrowable throwable) {
        this.presenter = presenter;
        this.throwable = throwable;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // FeedbackSuccessTask uses the same event name for a non-200 code, so listeners handle one
        // error event for both cases.
        return new PresenterEvent("feedbackError", throwable.message, presenter.tag);
    }
}
