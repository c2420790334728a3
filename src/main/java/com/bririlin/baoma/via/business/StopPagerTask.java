package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

/**
 * Stops nothing itself; the two strings are passed through in order under the event name
 * "stopPager".
 */
class StopPagerTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;
    final String first;
    final String second;

    StopPagerTask(com.bririlin.baoma.via.business.WebPresenter presenter, String first, String second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        return new PresenterEvent("stopPager", first, second);
    }
}
