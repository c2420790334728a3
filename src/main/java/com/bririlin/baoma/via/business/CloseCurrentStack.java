/*
 * Task posted by MainBusiness.clearKeyword, despite that method's name; run returns a
 * "closeCurrentStack" PresenterEvent with a null first value and the stored tag, and it does no
 * other work.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class CloseCurrentStack implements BasePresenter.Task {
    final MainBusiness business;

    final String tag;

    CloseCurrentStack(MainBusiness business,String tag){
        this.business = business;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("closeCurrentStack", null, tag);
    }
}
