/*
 * Sets up the database layer: setUp fills the DAO fields through the app's Dagger component, turns
 * on SQL and value logging, then clears the session cache. registerDaos then maps each table
 * entity class to its wrapper DAO, so it relies on setUp having run first.
 */
package com.bririlin.baoma.injection;

import android.support.v4.util.SimpleArrayMap;

import lib.frame.core.CoreApplication;
import lib.frame.core.db.config.DbConfig;
import lib.frame.core.db.config.DbLog;
import lib.frame.core.db.config.TableDao;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.common.entity.table.KeywordTable;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.injection.dao.HistoryDao;
import com.bririlin.baoma.injection.dao.KeywordDao;
import com.bririlin.baoma.injection.dao.ModelDao;
import com.bririlin.baoma.injection.dao.ModelTypeDao;
import com.bririlin.baoma.b.app.DaggerAppComponent;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoModule implements DbConfig {

    DaoSession daoSession;

    ModelTypeDao modelTypeDao;

    ModelDao modelDao;

    KeywordDao keywordDao;

    HistoryDao historyDao;

    /**
     * 注入依赖，打开SQL日志并清空会话缓存
     */
    @Override
    public void setUp() {
        // Injection has to come first, because daoSession and the DAO fields stay null until
        // inject runs, and the clear call below would then throw.
        DaggerAppComponent.builder()
                .application(CoreApplication.getApplication())
                .build()
                .inject(this);

        DbLog.enabled = true;

        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        daoSession.clear();
    }

    /**
     * Calling this before setUp puts null DAOs into the map. Each entity class is one key, so
     * calling it again overwrites the same four entries.
     */
    @Override
    public void registerDaos(SimpleArrayMap<Object, TableDao> map) {
        map.put(ModelTypeTable.class, modelTypeDao);
        map.put(ModelTable.class, modelDao);
        map.put(KeywordTable.class, keywordDao);
        map.put(HistoryTable.class, historyDao);
    }
}
