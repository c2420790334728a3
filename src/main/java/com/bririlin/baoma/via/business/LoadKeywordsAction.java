package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2;
import io.reactivex.ObservableEmitter;

import com.bririlin.baoma.common.entity.KeywordEntity;

import java.io.IOException;

/**
 * Turns a fetched KeywordEntity into a "loadKeywords" event. The event is tagged with the tag held
 * by the callback that received the response.
 */
class LoadKeywordsAction implements c_2.a_2{

    final KeywordCallback callback;
    final KeywordEntity entity;

    LoadKeywordsAction(KeywordCallback callback, KeywordEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {

        return new d_2("loadKeywords", entity, callback.tag);
    }
}
