/*
 * Posted by WebPresenter.setKeyboard, this task only packs its two strings into a
 * "getCurrentModelType" event.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class GetCurrentModelTypeTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;
    final String first;
    final String second;

    GetCurrentModelTypeTask(com.bririlin.baoma.via.business.WebPresenter presenter, String first, String second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // No lookup happens here; the first string is the payload and the second the third event
        // argument, both unchanged.
        return new PresenterEvent("getCurrentModelType", first, second);
    }
}
