/*
 * Static setters that each assign one DaoModule field, which is why DaoModule keeps those fields
 * package-private and in this package.
 */
package com.bririlin.baoma.injection;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.injection.dao.HistoryDao;
import com.bririlin.baoma.injection.dao.KeywordDao;
import com.bririlin.baoma.injection.dao.ModelDao;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

public final class DaoModuleInjector {

    /**
     * Assigns without a null check and replaces any earlier value. DaoModule.setUp later calls
     * clear on this session.
     */
    public static void injectDaoSession(DaoModule instance, DaoSession daoSession) {
        instance.daoSession = daoSession;
    }

    public static void injectModelTypeDao(DaoModule instance, ModelTypeDao dao) {
        instance.modelTypeDao = dao;
    }

    public static void injectModelDao(DaoModule instance, ModelDao dao) {
        instance.modelDao = dao;
    }

    public static void injectKeywordDao(DaoModule instance, KeywordDao dao) {
        instance.keywordDao = dao;
    }

    public static void injectHistoryDao(DaoModule instance, HistoryDao dao) {
        instance.historyDao = dao;
    }
}
