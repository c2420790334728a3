/*
 * Wraps the DaoSession's model-table DAO, keyed by Long, as a BaseDao.
 */
package com.bririlin.baoma.injection.dao;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.common.entity.table.ModelTable;

import lib.frame.core.db.BaseDao;

import org.greenrobot.greendao.AbstractDao;

public class ModelDao extends BaseDao<ModelTable, Long> {
    private DaoSession daoSession;

    public ModelDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Fetched from the stored session on each call, so a null session passed to the constructor
     * throws here.
     */
    @Override
    public AbstractDao<ModelTable, Long> getDao() {
        return daoSession.getModelTableDao();
    }
}
