/*
 * Clears all cookies held by the platform CookieManager and reports "success".
 */
package com.bririlin.baoma.via.business;

import android.webkit.CookieManager;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ClearCookiesTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;

    ClearCookiesTask(com.bririlin.baoma.via.business.WebPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {
        CookieManager cookieManager = CookieManager.getInstance();
        // flush writes pending cookie changes to storage before the removal starts.
        cookieManager.flush();
        // removeAllCookies runs asynchronously and hands its result to CookieRemoveCallback, so
        // "success" is returned without waiting for it.
        cookieManager.removeAllCookies(new CookieRemoveCallback(this));
        return new PresenterEvent("success", null);
    }
}
