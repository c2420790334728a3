/*
 * Receives the result of the keyword HTTP request that SearchBusiness starts. A KeywordEntity that
 * arrives is posted back to that business as a LoadKeywordsAction, which turns it into an event
 * tagged with this callback's tag. Errors are only logged.
 */
package com.bririlin.baoma.via.business;

import android.util.Log;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.bririlin.baoma.common.entity.KeywordEntity;

import lib.ring.core.http.support.observer.RequestObserver;

class KeywordCallback extends RequestObserver<KeywordEntity> {

    final SearchBusiness business;
    final String tag;

    KeywordCallback(SearchBusiness business, String tag) {
        this.business = business;
        this.tag = tag;
    }

    @Override
    public void onResult(KeywordEntity responseBody) {

        business.post(new LoadKeywordsAction(this, responseBody));
    }

    @Override
    public void onError(HttpThrowable e) {
        Log.i(KeywordCallback.class.getName(), e.message);
    }
}
