package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Emits "sharePager" with a null first slot and the given tag as the second.
 */
class SharePager implements a_2{
    final String tag;

    final ModelEditPresenter presenter;

    SharePager(ModelEditPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("sharePager", null, tag);
    }
}
