/*
 * Wraps the DaoSession's keyword-table DAO as a BaseDao keyed by String, unlike the Long-keyed
 * wrappers.
 */
package com.bririlin.baoma.injection.dao;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.common.entity.table.KeywordTable;

import lib.frame.core.db.BaseDao;

import org.greenrobot.greendao.AbstractDao;

public class KeywordDao extends BaseDao<KeywordTable, String> {

    private DaoSession daoSession;

    public KeywordDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Delegates to the stored session on each call and caches nothing.
     */
    @Override
    public AbstractDao<KeywordTable, String> getDao() {
        return daoSession.getKeywordTableDao();
    }
}
