package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Class name differs from its action string: it emits "share", url first and tag second.
 */
class ShareCall implements a_2{
    final String url;
    final String tag;

    final WebPresenter presenter;

    ShareCall(WebPresenter presenter, String url, String tag) {
        this.presenter = presenter;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("share", url, tag);
    }
}
