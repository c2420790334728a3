/*
 * Posted by WebPresenter.setDefaultModel, this task only packs its two strings into a
 * "findTextNext" event.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class FindTextNextTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;
    final String first;
    final String second;

    FindTextNextTask(com.bririlin.baoma.via.business.WebPresenter presenter, String first, String second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // The strings are passed unchanged: first as the payload, second as the third event
        // argument.
        return new PresenterEvent("findTextNext", first, second);
    }
}
