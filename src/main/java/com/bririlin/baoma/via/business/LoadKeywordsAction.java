/*
 * Turns a keyword response into a 'loadKeywords' presenter event. The entity becomes the event
 * data, and the tag comes from the KeywordCallback that received the response. That is the message
 * string SearchBusiness passed when it created the callback.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import com.bririlin.baoma.common.entity.KeywordEntity;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class LoadKeywordsAction implements BasePresenter.Task {

    final KeywordCallback callback;
    final KeywordEntity entity;

    LoadKeywordsAction(KeywordCallback callback, KeywordEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {

        return new PresenterEvent("loadKeywords", entity, callback.tag);
    }
}
