package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Posted by PagerTitleBusiness.openApp; sends the title first and the tag second, both unchanged.
 */
class SetPagerTitle implements a_2{
    final String tag;
    final String title;
    final PagerTitleBusiness pagerBusiness;

    SetPagerTitle(PagerTitleBusiness pagerBusiness, String title, String tag) {
        this.pagerBusiness = pagerBusiness;
        this.title = title;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("setPagerTitle", title, tag);
    }
}
