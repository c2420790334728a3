package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.via.business.locator.ModelLocator;
import com.bririlin.baoma.via.business.request.ModelTypeRequest;

import java.util.List;

import lib.mvp.core.presenter.BasePresenter;

/**
 * Every request posts one task; the three write requests all report through the same
 * "updateModelTypeList" event.
 */
public class ModelTypePresenter extends BasePresenter<ModelLocator> implements ModelTypeRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadModelType() {
        post(new LoadModelTypeTask(this));
    }

    @Override
    public void showModelTypeFragment() {
        post(new ShowModelTypeFragmentTask(this));
    }

    @Override
    public void dismissModelTypeDialog() {
        post(new DismissModelTypeDialogTask(this));
    }

    @Override
    public void finishModelActivity() {
        post(new FinishModelActivityTask(this));
    }

    @Override
    public void updateModelType(ModelTypeTable model) {
        post(new UpdateModelTypeTask(this, model));
    }

    @Override
    public void updateSingleModelType(ModelTypeTable model) {
        post(new UpdateSingleModelTypeTask(this, model));
    }

    /**
     * Arguments are reordered here because the task constructor takes position before the list.
     */
    @Override
    public void sortModelTypeList(List<ModelTypeTable> modelTypes, int position) {
        post(new SortModelTypeListTask(this, position, modelTypes));
    }
}
