/*
 * Presenter whose SettingsRequest methods each post one task built from this presenter and the
 * arguments. Three of them clear browser data (cookies, cache, web storage); several others pass
 * their two strings unchanged into a task that returns them under an event name, e.g. setVoice
 * posts LoadUrlTask, which returns "loadUrl".
 */
package com.bririlin.baoma.via.business;

import android.content.Context;

import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.SettingsRequest;

import lib.mvp.core.presenter.BasePresenter;

public class WebPresenter extends BasePresenter<ActionRequestLocator> implements SettingsRequest {

    @Override
    public void onDestroy() {
    }

    @Override
    public void clearKey(String tag) {
        // The tag does not reach ClearCookiesTask, so its "success" event carries no tag.
        post(new ClearCookiesTask(this));
    }

    @Override
    public void loadSettings(Context context, String param) {
        // Only the context reaches ClearCacheTask, which empties the cache directory and reports
        // "success".
        post(new ClearCacheTask(this, context));
    }

    @Override
    public void saveSettings(Context context, String param) {
        // Only the context reaches ClearWebStorageTask, which deletes the IndexedDB and Local
        // Storage folders.
        post(new ClearWebStorageTask(this, context));
    }

    @Override
    public void setPitch(String param1, String param2) {
        post(new ShareCall(this, param1, param2));
    }

    @Override
    public void setFontSize(String param1, String param2) {
        post(new RefreshPage(this, param1, param2));
    }

    @Override
    public void setSplashText(String param1, String param2) {
        post(new StopPagerTask(this, param1, param2));
    }

    @Override
    public void setVoice(String param1, String param2) {
        // Order is kept: param1 becomes the "loadUrl" payload and param2 the third event argument.
        post(new LoadUrlTask(this, param1, param2));
    }

    @Override
    public void setLanguage(String param1, String param2) {
        post(new CurrentGoBack(this, param1, param2));
    }

    @Override
    public void setTheme(String param1, String param2) {
        // The resulting event is named "currentGoForward", not after this method.
        post(new GoForwardTask(this, param1, param2));
    }

    @Override
    public void setAutoCleanup(String param1, String param2) {
        post(new FindTextTask(this, param1, param2));
    }

    @Override
    public void setDefaultModel(String param1, String param2) {
        post(new FindTextNextTask(this, param1, param2));
    }

    @Override
    public void setSpeed(String param1, String param2) {
        // The posted task's event is spelled "findTextForword"; listeners must match that
        // spelling.
        post(new FindTextForwardTask(this, param1, param2));
    }

    @Override
    public void setWindowStyle(String param1, String param2) {
        post(new PageTitleChangeTask(this, param1, param2));
    }

    @Override
    public void setVolume(String param1, String param2) {
        post(new SetWebLiteCycle(this, param1, param2));
    }


    @Override
    public void setValue(String param1, String param2) {
        post(new GetUrlCall(this, param1, param2));
    }

    @Override
    public void setKeyboard(String param1, String param2) {
        // Posts GetCurrentModelTypeTask, whose "getCurrentModelType" event returns param1 and
        // param2 unchanged.
        post(new GetCurrentModelTypeTask(this, param1, param2));
    }
}
