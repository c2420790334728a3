/*
 * Task posted by TabBusiness.deleteFile, whose id argument becomes index here; run returns a
 * "setTab" PresenterEvent with that int first and the tag second.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class SetTab implements BasePresenter.Task {
    final int index;
    final String tag;

    final TabBusiness tabBusiness;

    SetTab(TabBusiness tabBusiness, int index, String tag) {
        this.tabBusiness = tabBusiness;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("setTab", index, tag);
    }
}
