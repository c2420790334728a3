package com.bririlin.baoma.via.business;

import b.e.a.a.c_2;

import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.via.business.locator.HistoryLocator;
import com.bririlin.baoma.via.business.request.HistoryRequest;

/**
 * Each history request is wrapped in a task and passed to a(). The tag given to addHistory is not
 * used.
 */
public class HistoryBusiness extends c_2<HistoryLocator> implements HistoryRequest {


    @Override
    public void addHistory(HistoryTable history, String tag) {

        a(new SaveHistoryTask(this, history));

    }

    @Override
    public void removeHistory(String tag) {

        a(new LoadHistoryAction(this, tag));

    }

    @Override
    public void clearHistory() {

        a(new CleanHistoryTask(this));
    }

    @Override
    public void selectHistory(String tag) {

        a(new FinishedHistoryAction(this, tag));

    }

    @Override
    public void onDestroy() {

    }
}
