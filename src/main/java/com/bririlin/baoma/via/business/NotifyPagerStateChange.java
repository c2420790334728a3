package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class NotifyPagerStateChange implements a_2{
    final MainBusiness business;

    final String pagerUrl;

    final String state;
    /**
     * Parameter order is state then pagerUrl, the same order they go into d_2.
     */
    NotifyPagerStateChange(MainBusiness business,String state,String pagerUrl){
        this.business = business;
        this.state = state;
        this.pagerUrl = pagerUrl;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException{
        return new d_2("notifyPagerStateChange", state, pagerUrl);
    }
}
