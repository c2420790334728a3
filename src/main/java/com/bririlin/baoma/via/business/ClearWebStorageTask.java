package com.bririlin.baoma.via.business;

import android.content.Context;
import android.os.Environment;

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

    @Override
    public PresenterEvent run(io.reactivex.q<PresenterEvent> emitter) throws IOException {
        File dir = Environment.getDataDirectory();
        String webview = String.format("//data//%s//app_webview//", context.getPackageName());
        // 要删除该目录下的IndexDB 和 Local Storage目录
        String indexDBPath = webview + "//IndexedDB";
        String localStoragePath = webview + "//Local Storage";
        // java.io.File collapses repeated slashes, so with data dir "/data" and package "a.b" this
        // resolves to "/data/data/a.b/app_webview/IndexedDB".
        File indexDBFile = new File(dir, indexDBPath);
        File localStorage = new File(dir, localStoragePath);
        // 删除文件
        AppUtils.deleteRecursively(indexDBFile);
        AppUtils.deleteRecursively(localStorage);
        // Other app_webview content is kept, and "success" is returned unconditionally.
        return new PresenterEvent("success", null);
    }
}
