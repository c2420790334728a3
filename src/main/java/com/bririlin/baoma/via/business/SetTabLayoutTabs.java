/*
 * Task posted by TabBusiness.saveFiles; run returns a "setTabLayoutTabs" PresenterEvent with the
 * titles array first and the tag second.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class SetTabLayoutTabs implements BasePresenter.Task {
    final String[] titles;
    final String tag;

    final TabBusiness tabBusiness;
    SetTabLayoutTabs(TabBusiness tabBusiness, String[] titles, String tag) {
        this.tabBusiness = tabBusiness;
        // Only the array reference is stored, so any change the caller makes to the array before
        // run shows up in the event.
        this.titles = titles;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("setTabLayoutTabs", titles, tag);
    }
}
