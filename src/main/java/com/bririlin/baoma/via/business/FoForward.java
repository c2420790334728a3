package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * "foForward" carries only the tag; the first d_2 slot is always null here.
 */
class FoForward implements a_2{
    final MainBusiness business;

    final String tag;

    FoForward(MainBusiness business,String tag){
        this.business = business;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("foForward", null, tag);
    }
}
