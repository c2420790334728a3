package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class SetTabLayoutTabs implements a_2{
    final String[] titles;
    final String tag;

    final TabBusiness tabBusiness;
    SetTabLayoutTabs(TabBusiness tabBusiness, String[] titles, String tag) {
        this.tabBusiness = tabBusiness;
        this.titles = titles;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        // The caller's array is stored without a copy; changing it before this runs changes what
        // gets sent.
        return new d_2("setTabLayoutTabs", titles, tag);
    }
}
