/*
 * Presenter for editing one model: openModel posts a task returning "showModelEditFragment", and
 * updateModelEdit posts one that inserts or replaces the ModelTable and reports "updateModelEdit".
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.via.business.locator.ModelLocator;
import com.bririlin.baoma.via.business.request.ModelRequest;

import lib.mvp.core.presenter.BasePresenter;

public class ModelPresenter extends BasePresenter<ModelLocator> implements ModelRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void openModel() {
        post(new ShowModelEditFragmentTask(this));
    }

    @Override
    public void updateModelEdit(ModelTable model) {
        post(new UpdateModelEditTask(this, model));
    }
}
