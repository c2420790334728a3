/*
 * Task posted by MainBusiness.sortKeyword; run returns a "setTaskDescription" PresenterEvent with
 * the title first and the description second, both as passed, so this event has no tag slot.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class SetTaskDescription implements BasePresenter.Task {
    final MainBusiness business;

    final String title;

    final String description;

    SetTaskDescription(MainBusiness business,String title,String description){
        this.business = business;
        this.title = title;
        this.description = description;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("setTaskDescription", title, description);
    }
}
