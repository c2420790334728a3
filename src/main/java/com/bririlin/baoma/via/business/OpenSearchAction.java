/*
 * A presenter task that yields an 'openSearch' event. The first string is its data and the second
 * string is its third argument. It does no other work.
 */
package com.bririlin.baoma.via.business;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class OpenSearchAction implements BasePresenter.Task {

    final MainBusiness business;
    final String first;
    final String second;

    OpenSearchAction(MainBusiness business, String first, String second) {
        this.business = business;
        this.first = first;
        this.second = second;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("openSearch", first, second);
    }
}
