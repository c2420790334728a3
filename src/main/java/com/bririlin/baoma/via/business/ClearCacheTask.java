/*
 * Empties the app's cache directory, then calls CacheCleaner.clear for the same context, and
 * reports "success".
 */
package com.bririlin.baoma.via.business;

import android.content.Context;

import com.bririlin.baoma.agent.CacheCleaner;
import com.bririlin.baoma.util.AppUtils;

import java.io.File;
import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ClearCacheTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.WebPresenter presenter;
    final Context context;

    ClearCacheTask(com.bririlin.baoma.via.business.WebPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        File file = context.getCacheDir();
        // getCacheDir can give null or a path that is not a directory; the recursive delete is
        // then skipped, but CacheCleaner.clear still runs.
        if (file != null && file.isDirectory()) {
            AppUtils.deleteRecursively(file);
        }
        CacheCleaner.clear(context);
        // This event is returned whenever neither clean-up call throws; a failure leaves run only
        // as an exception.
        return new PresenterEvent("success", null);
    }
}
