/*
 * Task posted by TabBusiness.archiveFile; run returns a "cleanTabs" PresenterEvent whose first
 * value is null and whose second is the tag given at construction, and it never touches
 * tabBusiness.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class CleanTabs implements BasePresenter.Task {
    final String tag;

    final TabBusiness tabBusiness;
    CleanTabs(TabBusiness tabBusiness, String tag) {
        this.tabBusiness = tabBusiness;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("cleanTabs", null, tag);
    }
}
