/*
 * Posted by WebPresenter.setAutoCleanup, this task only packs its two strings into a "findText"
 * event.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class FindTextTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;
    final String first;
    final String second;

    FindTextTask(com.bririlin.baoma.via.business.WebPresenter presenter, String first, String second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // Both strings go out unchanged, the first as the payload and the second as the third
        // argument.
        return new PresenterEvent("findText", first, second);
    }
}
