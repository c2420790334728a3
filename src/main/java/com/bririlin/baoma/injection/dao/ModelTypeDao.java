/*
 * Wraps the DaoSession's model-type-table DAO, keyed by Long, as a BaseDao.
 */
package com.bririlin.baoma.injection.dao;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import lib.frame.core.db.BaseDao;

import org.greenrobot.greendao.AbstractDao;

public class ModelTypeDao extends BaseDao<ModelTypeTable, Long> {
    private DaoSession daoSession;

    public ModelTypeDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Asks the stored session on each call and caches nothing, so a null session throws here.
     */
    @Override
    public AbstractDao<ModelTypeTable, Long> getDao() {
        return daoSession.getModelTypeTableDao();
    }
}
