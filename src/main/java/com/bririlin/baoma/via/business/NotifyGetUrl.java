package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class NotifyGetUrl implements a_2{
    final MainBusiness business;

    final String url;

    NotifyGetUrl(MainBusiness business,String url){
        this.business = business;
        this.url = url;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        // The first slot is left null; the url travels alone in the second slot.
        return new d_2("notifyGetUrl", null, url);
    }
}
