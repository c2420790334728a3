/*
 * Posted by ModelListPresenter.refreshModels, this task reloads one model type's models and
 * returns them as "loadModels", running exactly as LoadModelsTask does.
 */
package com.bririlin.baoma.via.business;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class ReloadModelsTask implements BasePresenter.Task {
    final com.bririlin.baoma.via.business.ModelListPresenter presenter;
    final ModelTypeTable model;

    ReloadModelsTask(com.bririlin.baoma.via.business.ModelListPresenter presenter, ModelTypeTable model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public PresenterEvent run(io.reactivex.ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // Without this reset, getModelListTables could return the list cached on the entity, and
        // the reload would show stale rows.
        model.resetModelListTables();
        return new PresenterEvent("loadModels", model.getModelListTables());
    }
}
