/*
 * Task holding a url and a tag for a WebPresenter; run returns a "currentGoBack" PresenterEvent
 * with the url first and the tag second, both exactly as passed to the constructor, nulls
 * included.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class CurrentGoBack implements BasePresenter.Task {
    final String url;
    final String tag;

    final WebPresenter presenter;

    CurrentGoBack(WebPresenter presenter, String url, String tag) {
        this.presenter = presenter;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("currentGoBack", url, tag);
    }
}
