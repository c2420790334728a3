package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Posted by TabBusiness.archiveFile; emits "cleanTabs" with only the tag set.
 */
class CleanTabs implements a_2{
    final String tag;

    final TabBusiness tabBusiness;
    CleanTabs(TabBusiness tabBusiness, String tag) {
        this.tabBusiness = tabBusiness;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("cleanTabs", null, tag);
    }
}
