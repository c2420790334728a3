/*
 * Wraps the DaoSession's history-table DAO, keyed by Long, as a BaseDao.
 */
package com.bririlin.baoma.injection.dao;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.common.entity.table.HistoryTable;

import lib.frame.core.db.BaseDao;

import org.greenrobot.greendao.AbstractDao;

public class HistoryDao extends BaseDao<HistoryTable, Long> {
    private DaoSession daoSession;

    public HistoryDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Asks the stored session on each call and caches nothing, so a null session passed to the
     * constructor throws here.
     */
    @Override
    public AbstractDao<HistoryTable, Long> getDao() {
        return daoSession.getHistoryTableDao();
    }
}
