/*
 * Posted by WebPresenter.setSpeed, this task does no work beyond packing two strings into a
 * "findTextForword" event.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class FindTextForwardTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;
    final String first;
    final String second;

    FindTextForwardTask(com.bririlin.baoma.via.business.WebPresenter presenter, String first, String second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // The first string becomes the payload and the second the third argument, in the order the
        // caller passed them.
        return new PresenterEvent("findTextForword", first, second);
    }
}
