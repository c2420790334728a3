package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Emits "showBackBar" with the visibility flag first and the title second, both exactly as passed
 * in.
 */
class ShowBackBar implements a_2{
    final MainBusiness business;
    final boolean visible;
    final String title;
    ShowBackBar(MainBusiness business,boolean visible,String title){
        this.business = business;
        this.visible = visible;
        this.title = title;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("showBackBar", visible, title);
    }
}
