package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Emits "openHistory" with no value of its own; the tag fills the second slot.
 */
class OpenHistory implements a_2{
    final String tag;

    final ModelEditPresenter presenter;

    OpenHistory(ModelEditPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("openHistory", null, tag);
    }
}
