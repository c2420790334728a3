package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Carries a title and subtitle into a "notifyTitleChange" d_2; both values pass through unchanged,
 * nulls included.
 */
class NotifyTitleChange implements a_2{
    final MainBusiness business;

    final String title;

    final String subtitle;

    NotifyTitleChange(MainBusiness business,String title,String subtitle){
        this.business = business;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("notifyTitleChange", title, subtitle);
    }
}
