package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.via.business.locator.HistoryLocator;
import com.bririlin.baoma.via.business.request.HistoryRequest;

import lib.mvp.core.presenter.BasePresenter;

/**
 * Each history request is wrapped in a task and passed to post(). The tag given to addHistory is not
 * used.
 */
public class HistoryBusiness extends BasePresenter<HistoryLocator> implements HistoryRequest {


    @Override
    public void addHistory(HistoryTable history, String tag) {

        post(new SaveHistoryTask(this, history));

    }

    @Override
    public void removeHistory(String tag) {

        post(new LoadHistoryAction(this, tag));

    }

    @Override
    public void clearHistory() {

        post(new CleanHistoryTask(this));
    }

    @Override
    public void selectHistory(String tag) {

        post(new FinishedHistoryAction(this, tag));

    }

    @Override
    public void onDestroy() {

    }
}
