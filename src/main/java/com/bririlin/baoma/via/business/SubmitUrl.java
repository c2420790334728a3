package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import com.bririlin.baoma.util.AppUtils;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class SubmitUrl implements a_2{
    final MainBusiness business;

    final String url;

    final String tag;

    SubmitUrl(MainBusiness business,String url,String tag){
        this.business = business;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        // The stored url stays raw; AppUtils.ensureHttpPrefix is applied only when a() runs.
        return new d_2("submitUrl", AppUtils.ensureHttpPrefix(url), tag);
    }
}
