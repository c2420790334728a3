/*
 * Posted by WebPresenter.setTheme, this task only packs its two strings into a "currentGoForward"
 * event.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class GoForwardTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;
    final String first;
    final String second;

    GoForwardTask(com.bririlin.baoma.via.business.WebPresenter presenter, String first, String second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // The event name differs from the task name; both strings pass through unchanged, first as
        // payload, second as third argument.
        return new PresenterEvent("currentGoForward", first, second);
    }
}
