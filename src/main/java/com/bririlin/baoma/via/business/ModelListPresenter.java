/*
 * Presenter for the models inside one model type. Each ModelListRequest call posts a single task
 * that reads or writes ModelTable rows, and the task's event carries the result.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.via.business.locator.ModelLocator;
import com.bririlin.baoma.via.business.request.ModelListRequest;

import java.util.List;

import lib.mvp.core.presenter.BasePresenter;

/**
 * Load and reload both end in the "loadModels" event; updates, sorts and deletes end in
 * "updateModelsList".
 */
public class ModelListPresenter extends BasePresenter<ModelLocator> implements ModelListRequest {

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadModels(ModelTypeTable model) {
        // loadModels and refreshModels post tasks with identical run bodies, both resetting the
        // type's cached model list before reading it.
        post(new LoadModelsTask(this, model));
    }

    @Override
    public void openModels() {
        post(new ShowModelsFragmentTask(this));
    }

    @Override
    public void updateModel(ModelTable model) {
        // updateModel writes an existing model without assigning a sort value; new models are
        // placed by UpdateModelEditTask instead.
        post(new UpdateModelsTask(this, model));
    }

    @Override
    public void delete(ModelTable model) {
        post(new DeleteModelTask(this, model));
    }

    @Override
    public void refreshModels(ModelTypeTable model) {
        post(new ReloadModelsTask(this, model));
    }

    @Override
    public void saveOrder(List<ModelTable> models, int position) {
        // The task's constructor takes position before the list, the reverse of this method's
        // order; the list must already be in its new shown order.
        post(new SortModelsTask(this, position, models));
    }
}
