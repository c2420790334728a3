/*
 * Chooses the model type to show and yields it as a 'loadNormalModelType' event carrying the given
 * tag. The DAO is reached through RingManager's table manager on each query.
 */
package com.bririlin.baoma.via.business;

import io.reactivex.ObservableEmitter;

import com.bririlin.baoma.common.db.dao.ModelTypeTableDao;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

import java.io.IOException;
import java.util.List;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

class LoadModelTypeAction implements BasePresenter.Task {

    final SearchBusiness business;
    final ModelTypeTable table;
    final String tag;

    LoadModelTypeAction(SearchBusiness business, ModelTypeTable table, String tag) {
        this.business = business;
        this.table = table;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {

        ModelTypeTable items = null;

        // The given type is used only if a row with its id still exists. Otherwise the first row
        // of queryBuilder() is used, or null when the table is empty.
        if (this.table != null && ((ModelTypeDao) RingManager.tableManager(ModelTypeTable.class)).getDao().queryBuilder()
                .where(ModelTypeTableDao.Properties.Id.eq(this.table.getId()))
                .buildCount()
                .count() > 0){
            items = this.table;
            // On the kept instance, the related model list is reset, so it is read from the
            // database again the next time it is accessed.
            items.resetModelListTables();
        }else {
            // The count is checked first because list.get(0) would throw on an empty result.
            if (((ModelTypeDao) RingManager.tableManager(ModelTypeTable.class)).count() != 0){
                // limit(1) fetches a single row; without orderBy, that row follows the database's
                // default order.
                List<ModelTypeTable> list = ((ModelTypeDao) RingManager.tableManager(ModelTypeTable.class)).queryBuilder().limit(1).build().list();
                items = list.get(0);
            }
        }

        return new PresenterEvent("loadNormalModelType", items, tag);
    }
}
