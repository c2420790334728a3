/*
 * Deletes the IndexedDB and Local Storage folders inside the app-private webview directory and
 * reports "success"; other web view data in that directory is left in place.
 */
package com.bririlin.baoma.via.business;

import android.content.Context;

import com.bririlin.baoma.util.AppUtils;

import java.io.File;
import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ClearWebStorageTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;
    final Context context;

    ClearWebStorageTask(com.bririlin.baoma.via.business.WebPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    /**
     * getDir creates the webview directory if it is missing, so the two folder names always
     * resolve against an existing parent.
     */
    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {
        // The web view keeps its data in the app's "app_webview" directory.
        File webview = context.getDir("webview", Context.MODE_PRIVATE);
        // 要删除该目录下的IndexDB 和 Local Storage目录
        File indexDBFile = new File(webview, "IndexedDB");
        // These File objects only name the paths; whether either folder exists is left to
        // deleteRecursively.
        File localStorage = new File(webview, "Local Storage");
        // 删除文件
        AppUtils.deleteRecursively(indexDBFile);
        AppUtils.deleteRecursively(localStorage);
        return new PresenterEvent("success", null);
    }
}
