/*
 * Acts as the greenDAO schema entry point. It wraps a raw SQLiteDatabase in StandardDatabase,
 * stamps it with SCHEMA_VERSION and registers the four DAO classes, whose configs newSession
 * passes to each DaoSession. The no-argument newSession uses session identity scope, so a row
 * loaded twice in one session gives back the same object.
 */
package com.bririlin.baoma.common.db.dao;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's database schema (version 3): knows the four DAO classes and starts sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 3;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // A DAO class left out here has no config in daoConfigMap, and looking it up in DaoSession
        // would then fail.
        registerDaoClass(HistoryTableDao.class);
        registerDaoClass(KeywordTableDao.class);
        registerDaoClass(ModelTableDao.class);
        registerDaoClass(ModelTypeTableDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
