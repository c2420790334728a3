/*
 * Posted by WebPresenter.setWindowStyle, this task only packs its two strings into a
 * "pageTitleChange" event.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class PageTitleChangeTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;
    final String first;
    final String second;

    PageTitleChangeTask(com.bririlin.baoma.via.business.WebPresenter presenter, String first, String second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // Nothing is read or stored; first is the payload and second the third event argument,
        // both unchanged.
        return new PresenterEvent("pageTitleChange", first, second);
    }
}
