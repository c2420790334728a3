/*
 * Sorts a feedback reply from the server into a success or an error event by its code.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.FeedbackEntity;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class FeedbackSuccessTask implements BasePresenter.Task {
    /**
     * The FeedbackCallback that created this task; only its tag is read.
     */
    final com.bririlin.baoma.via.business.FeedbackCallback presenter;
    final FeedbackEntity feedback;

    FeedbackSuccessTask(com.bririlin.baoma.via.business.FeedbackCallback presenter, FeedbackEntity feedback) {
        this.presenter = presenter;
        this.feedback = feedback;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // Only code 200 counts as success; any other code, e.g. 500, gives "feedbackError" with
        // the server's message, the same event an HTTP failure produces.
        if (feedback.getCode() == 200) {
            return new PresenterEvent("feedbackSuccess", feedback.getMsg(), presenter.tag);
        } else {
            return new PresenterEvent("feedbackError", feedback.getMsg(), presenter.tag);
        }
    }
}
