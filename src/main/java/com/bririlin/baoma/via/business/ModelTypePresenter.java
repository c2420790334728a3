/*
 * Presenter for the list of model types, holding no state of its own. Reads go through
 * LoadModelTypeTask, screen changes through tasks that only return an event name, and writes
 * through tasks that use ModelTypeDao.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.via.business.locator.ModelLocator;
import com.bririlin.baoma.via.business.request.ModelTypeRequest;

import java.util.List;

import lib.mvp.core.presenter.BasePresenter;

/**
 * Every request posts one task; the four write requests all report through the same
 * "updateModelTypeList" event.
 */
public class ModelTypePresenter extends BasePresenter<ModelLocator> implements ModelTypeRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadModelTypes() {
        post(new LoadModelTypeTask(this));
    }

    @Override
    public void backToModelTypes() {
        post(new ShowModelTypeFragmentTask(this));
    }

    @Override
    public void dismissModelTypeDialog() {
        post(new DismissModelTypeDialogTask(this));
    }

    @Override
    public void close() {
        post(new FinishModelActivityTask(this));
    }

    @Override
    public void updateModelType(ModelTypeTable model) {
        // updateModelType may insert a new row and then gives it the next sort value after the
        // current highest.
        post(new UpdateModelTypeTask(this, model));
    }

    @Override
    public void updateSingleModelType(ModelTypeTable model) {
        // updateSingleModelType only calls ModelTypeDao.update and sets no sort value.
        post(new UpdateSingleModelTypeTask(this, model));
    }

    @Override
    public void deleteModelType(ModelTypeTable model) {
        post(new DeleteModelTypeTask(this, model));
    }

    @Override
    public void saveOrder(List<ModelTypeTable> modelTypes, int position) {
        // The list must already be in its new shown order, because each entry's index becomes its
        // sort value.
        post(new SortModelTypeListTask(this, position, modelTypes));
    }
}
