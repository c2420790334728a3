/*
 * Posted by ModelListPresenter.loadModels, this task reloads one model type's models and returns
 * them as "loadModels".
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class LoadModelsTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelListPresenter presenter;
    final ModelTypeTable model;

    LoadModelsTask(com.bririlin.baoma.via.business.ModelListPresenter presenter, ModelTypeTable model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // Resetting first makes getModelListTables fetch the rows again instead of returning the
        // list cached on the entity, so changes made since the last load show up.
        model.resetModelListTables();
        return new PresenterEvent("loadModels", model.getModelListTables());
    }
}
