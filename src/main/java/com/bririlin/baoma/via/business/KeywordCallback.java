package com.bririlin.baoma.via.business;

import android.util.Log;

import b.f.a.f.a.a.a_2;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.bririlin.baoma.common.entity.KeywordEntity;

/**
 * A success is passed on as a LoadKeywordsAction. A failure is only logged, so no event follows
 * it.
 */
class KeywordCallback extends a_2<KeywordEntity> {

    final SearchBusiness business;
    final String tag;

    KeywordCallback(SearchBusiness business, String tag) {
        this.business = business;
        this.tag = tag;
    }

    @Override
    public void a(KeywordEntity responseBody) {

        business.post(new LoadKeywordsAction(this, responseBody));
    }

    @Override
    public void a(HttpThrowable e) {
        Log.i(KeywordCallback.class.getName(), e.message);
    }
}
