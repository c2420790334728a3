package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Posted by MainBusiness.deleteKeyword; "stopCurrentPager" sends only the tag, first slot null.
 */
class StopCurrentPager implements a_2{
    final MainBusiness business;

    final String tag;

    StopCurrentPager(MainBusiness business,String tag){
        this.business = business;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("stopCurrentPager", null, tag);
    }
}
