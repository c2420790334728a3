package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

class SetTaskDescription implements a_2{
    final MainBusiness business;

    final String title;

    final String description;

    /**
     * Both strings pass straight through; MainBusiness.sortKeyword supplies them in title,
     * description order.
     */
    SetTaskDescription(MainBusiness business,String title,String description){
        this.business = business;
        this.title = title;
        this.description = description;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("setTaskDescription", title, description);
    }
}
