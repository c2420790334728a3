/*
 * Tab presenter that maps each FileRequest call to one posted task: saveFiles to SetTabLayoutTabs,
 * deleteFile to SetTab and archiveFile to CleanTabs. Each task returns an event named after its
 * action.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.FileRequest;

import lib.mvp.core.presenter.BasePresenter;

public class TabBusiness extends BasePresenter<ActionRequestLocator> implements FileRequest {

    @Override
    public void saveFiles(String[] titles, String tag) {
        this.post(new SetTabLayoutTabs(this, titles, tag));
    }

    @Override
    public void deleteFile(int id, String tag) {
        // The id argument becomes SetTab's index, the first value of "setTab".
        this.post(new SetTab(this, id, tag));
    }

    @Override
    public void archiveFile(String tag) {
        this.post(new CleanTabs(this, tag));
    }

    @Override
    public void onDestroy() {

    }
}
