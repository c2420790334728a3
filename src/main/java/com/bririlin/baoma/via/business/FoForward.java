package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

/**
 * "foForward" carries only the tag; the first PresenterEvent slot is always null here.
 */
class FoForward implements BasePresenter.Task {
    final MainBusiness business;

    final String tag;

    FoForward(MainBusiness business,String tag){
        this.business = business;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("foForward", null, tag);
    }
}
