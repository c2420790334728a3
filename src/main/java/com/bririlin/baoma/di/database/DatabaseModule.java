/*
 * Wires the greenDAO database into the Dagger graph with a fixed file name and schema version and
 * a list of four table DAO classes. The helper's writable database feeds a DaoMaster, the master
 * opens a DaoSession, and four repository wrappers are each built on that session. None of the
 * providers is scoped, so each request runs its part of the chain again.
 */
package com.bririlin.baoma.di.database;

import android.app.Application;

import base.framework.app.db.helper.DatabaseHelper;

import com.bririlin.baoma.common.db.dao.DaoMaster;
import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.common.db.dao.HistoryTableDao;
import com.bririlin.baoma.common.db.dao.KeywordTableDao;
import com.bririlin.baoma.common.db.dao.ModelTableDao;
import com.bririlin.baoma.common.db.dao.ModelTypeTableDao;
import com.bririlin.baoma.injection.dao.HistoryDao;
import com.bririlin.baoma.injection.dao.KeywordDao;
import com.bririlin.baoma.injection.dao.ModelDao;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

import org.greenrobot.greendao.AbstractDao;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {

    @Provides
    String provideDatabaseName() {
        return "quarkSearch.db";
    }

    @Provides
    Integer provideDatabaseVersion() {
        return DaoMaster.SCHEMA_VERSION;
    }

    @SuppressWarnings("unchecked")
    @Provides
    Class<? extends AbstractDao<?, ?>>[] provideDaoClasses() {
        // Java cannot create an array of a generic Class type directly, so a raw Class[] is built
        // and the unchecked warning is suppressed; these four table DAOs are what the helper
        // receives.
        return new Class[] {
            ModelTableDao.class,
            ModelTypeTableDao.class,
            KeywordTableDao.class,
            HistoryTableDao.class
        };
    }

    @Provides
    DatabaseHelper provideDatabaseHelper(Application application, String databaseName,
        Integer databaseVersion, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        return new DatabaseHelper(application, databaseName, databaseVersion, daoClasses);
    }

    @Provides
    DaoMaster provideDaoMaster(DatabaseHelper helper) {
        // The writable database is opened at the moment a DaoMaster is provided, before any DAO is
        // used.
        return new DaoMaster(helper.getWritableDatabase());
    }

    @Provides
    DaoSession provideDaoSession(DaoMaster daoMaster) {
        return daoMaster.newSession();
    }

    @Provides
    ModelTypeDao provideModelTypeRepository(DaoSession daoSession) {
        return new ModelTypeDao(daoSession);
    }

    @Provides
    KeywordDao provideKeywordRepository(DaoSession daoSession) {
        return new KeywordDao(daoSession);
    }

    @Provides
    HistoryDao provideHistoryRepository(DaoSession daoSession) {
        return new HistoryDao(daoSession);
    }

    @Provides
    ModelDao provideModelRepository(DaoSession daoSession) {
        return new ModelDao(daoSession);
    }
}
