/*
 * Task posted by MainBusiness.setKeywordEnabled; run returns a "showBackBar" PresenterEvent with
 * the visible flag first and the title second.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ShowBackBar implements BasePresenter.Task {
    final MainBusiness business;
    final boolean visible;
    final String title;
    ShowBackBar(MainBusiness business,boolean visible,String title){
        this.business = business;
        this.visible = visible;
        this.title = title;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        // The event name is the same for true and false; only the first value tells them apart.
        return new PresenterEvent("showBackBar", visible, title);
    }
}
