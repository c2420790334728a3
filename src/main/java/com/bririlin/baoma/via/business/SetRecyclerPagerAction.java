/*
 * A presenter task that yields a 'setRecyclerViewPager' event. The event carries the position
 * given at construction as data, plus the given tag. The emitter and MainBusiness are not used.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class SetRecyclerPagerAction implements BasePresenter.Task {

    final MainBusiness business;
    final int position;
    final String tag;

    SetRecyclerPagerAction(MainBusiness business, int position, String tag) {
        this.business = business;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("setRecyclerViewPager", position, tag);
    }
}
