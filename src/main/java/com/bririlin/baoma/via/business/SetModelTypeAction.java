/*
 * Loads the model type with the given id and yields it as a 'setModelType' event carrying the
 * given tag.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

import java.io.IOException;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class SetModelTypeAction implements BasePresenter.Task {

    final MainBusiness business;
    final Long id;
    final String tag;

    SetModelTypeAction(MainBusiness business, Long id, String tag) {
        this.business = business;
        this.id = id;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {

        // load looks the row up by primary key through the underlying Dao; when no row has that
        // id, the result is null and the event carries null.
        ModelTypeTable table = ((ModelTypeDao) RingManager.tableManager(ModelTypeTable.class)).getDao().load(id);
        return new PresenterEvent("setModelType", table, tag);
    }
}
