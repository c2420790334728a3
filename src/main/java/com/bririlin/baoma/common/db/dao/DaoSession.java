/*
 * Builds the four greenDAO DAOs for one session from the master's shared config map. Each config
 * is cloned before its identity scope is set up, so every session gets its own entity cache and
 * the master's configs are not changed. The DAOs are then built on those clones and registered by
 * entity class, so session-level calls find the right DAO. clear empties those caches and leaves
 * the database as it is.
 */
package com.bririlin.baoma.common.db.dao;

import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.common.entity.table.KeywordTable;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity, each with its own identity scope (entity cache).
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session clones that hold the identity scopes, which clear empties.
     */
    private final DaoConfig historyTableDaoConfig;
    private final DaoConfig keywordTableDaoConfig;
    private final DaoConfig modelTableDaoConfig;
    private final DaoConfig modelTypeTableDaoConfig;

    private final HistoryTableDao historyTableDao;
    private final KeywordTableDao keywordTableDao;
    private final ModelTableDao modelTableDao;
    private final ModelTypeTableDao modelTypeTableDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The map must contain this DAO class. A missing entry gives null, and clone() then throws
        // NullPointerException.
        historyTableDaoConfig = daoConfigMap.get(HistoryTableDao.class).clone();
        // The scope type comes from newSession: Session caches entities, while None turns caching
        // off for this DAO.
        historyTableDaoConfig.initIdentityScope(type);

        keywordTableDaoConfig = daoConfigMap.get(KeywordTableDao.class).clone();
        keywordTableDaoConfig.initIdentityScope(type);

        modelTableDaoConfig = daoConfigMap.get(ModelTableDao.class).clone();
        modelTableDaoConfig.initIdentityScope(type);

        modelTypeTableDaoConfig = daoConfigMap.get(ModelTypeTableDao.class).clone();
        modelTypeTableDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have scopes, because each DAO takes its
        // identity scope from its config when it is constructed.
        historyTableDao = new HistoryTableDao(historyTableDaoConfig, this);
        keywordTableDao = new KeywordTableDao(keywordTableDaoConfig, this);
        modelTableDao = new ModelTableDao(modelTableDaoConfig, this);
        modelTypeTableDao = new ModelTypeTableDao(modelTypeTableDaoConfig, this);

        // Maps each entity class to its DAO, so an insert or load by entity type at session level
        // reaches the matching table.
        registerDao(HistoryTable.class, historyTableDao);
        registerDao(KeywordTable.class, keywordTableDao);
        registerDao(ModelTable.class, modelTableDao);
        registerDao(ModelTypeTable.class, modelTypeTableDao);
    }

    /**
     * Empties the entity caches of all DAOs.
     */
    public void clear() {
        // Only cached objects are dropped and the rows stay. After this, the next load returns new
        // objects, not the ones held before.
        historyTableDaoConfig.clearIdentityScope();
        keywordTableDaoConfig.clearIdentityScope();
        modelTableDaoConfig.clearIdentityScope();
        modelTypeTableDaoConfig.clearIdentityScope();
    }

    public HistoryTableDao getHistoryTableDao() {
        return historyTableDao;
    }

    public KeywordTableDao getKeywordTableDao() {
        return keywordTableDao;
    }

    public ModelTableDao getModelTableDao() {
        return modelTableDao;
    }

    public ModelTypeTableDao getModelTypeTableDao() {
        return modelTypeTableDao;
    }
}
