/*
 * Task for a WebPresenter; run returns a "refreshPage" PresenterEvent with the url first and the
 * tag second, as given to the constructor, and it reloads nothing by itself.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class RefreshPage implements BasePresenter.Task {
    final String url;
    final String tag;

    final WebPresenter presenter;


    RefreshPage(WebPresenter presenter, String url, String tag) {
        this.presenter = presenter;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("refreshPage", url, tag);
    }
}
