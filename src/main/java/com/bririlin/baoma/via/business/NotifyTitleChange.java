package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

/**
 * Carries a title and subtitle into a "notifyTitleChange" PresenterEvent; both values pass through unchanged,
 * nulls included.
 */
class NotifyTitleChange implements BasePresenter.Task {
    final MainBusiness business;

    final String title;

    final String subtitle;

    NotifyTitleChange(MainBusiness business,String title,String subtitle){
        this.business = business;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        return new PresenterEvent("notifyTitleChange", title, subtitle);
    }
}
