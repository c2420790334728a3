/*
 * Task posted by MainBusiness.keepKeyword that carries a url and a tag; run returns a "submitUrl"
 * PresenterEvent with the url passed through AppUtils.ensureHttpPrefix first and the tag second.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.util.AppUtils;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class SubmitUrl implements BasePresenter.Task {
    final MainBusiness business;

    final String url;

    final String tag;

    SubmitUrl(MainBusiness business,String url,String tag){
        this.business = business;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        // The stored url stays raw; AppUtils.ensureHttpPrefix is applied only when the task runs.
        return new PresenterEvent("submitUrl", AppUtils.ensureHttpPrefix(url), tag);
    }
}
