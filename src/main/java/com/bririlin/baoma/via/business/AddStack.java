/*
 * Task created by MainBusiness.joinKeyword; when run, it returns an "addStack" PresenterEvent
 * whose first value is null and whose second is the tag, and it does no other work.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class AddStack implements BasePresenter.Task {
    final MainBusiness business;

    final String tag;

    AddStack(MainBusiness business,String tag){
        this.business = business;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("addStack", null, tag);
    }
}
