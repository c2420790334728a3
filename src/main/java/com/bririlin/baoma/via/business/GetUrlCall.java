/*
 * Task for a WebPresenter; when run, it returns a PresenterEvent named "getUrl", not after the
 * class, with the url first and the tag second, both passed through unchanged.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class GetUrlCall implements BasePresenter.Task {
    final String url;
    final String tag;
    final WebPresenter presenter;

    GetUrlCall(WebPresenter presenter, String url, String tag) {
        this.presenter = presenter;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("getUrl", url, tag);
    }
}
