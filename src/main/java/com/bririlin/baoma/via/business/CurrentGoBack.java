package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Unlike GoBack, this carries a url in the first slot rather than null; tag comes second.
 */
class CurrentGoBack implements a_2{
    final String url;
    final String tag;

    final WebPresenter presenter;

    CurrentGoBack(WebPresenter presenter, String url, String tag) {
        this.presenter = presenter;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("currentGoBack", url, tag);
    }
}
