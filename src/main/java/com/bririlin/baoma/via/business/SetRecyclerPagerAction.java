package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class SetRecyclerPagerAction implements c_2.a_2{

    final MainBusiness business;
    final int position;
    final String tag;

    SetRecyclerPagerAction(MainBusiness business, int position, String tag) {
        this.business = business;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        // position travels as the event data, boxed to Integer, so the handler must unbox it as
        // such.
        return new d_2("setRecyclerViewPager", position, tag);
    }
}
