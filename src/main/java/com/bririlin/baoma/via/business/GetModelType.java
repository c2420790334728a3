/*
 * Task posted by MainBusiness.watchKeyword; run builds a "getModelType" PresenterEvent from a null
 * first value and the stored tag, and it reads no model data itself.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class GetModelType implements BasePresenter.Task {
    final MainBusiness business;

    final String tag;

    GetModelType(MainBusiness business,String tag){
        this.business = business;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("getModelType", null, tag);
    }
}
