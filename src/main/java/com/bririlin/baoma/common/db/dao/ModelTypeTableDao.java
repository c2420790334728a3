/*
 * Maps ModelTypeTable entities to the MODEL_TYPE_TABLE table in the same way as the model DAO:
 * Properties fixes the ordinals, bindValues writes at position ordinal plus one, and readEntity
 * reads at offset plus ordinal. Unlike that DAO, it keeps the DaoSession it was built with and
 * hands it to each entity passed to attachEntity. That session is what lets
 * ModelTypeTable.getModelListTables reach the ModelTable DAO and load the type's models.
 */
package com.bririlin.baoma.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MODEL_TYPE_TABLE".
 */
public class ModelTypeTableDao extends AbstractDao<ModelTypeTable, Long> {

    public static final String TABLENAME = "MODEL_TYPE_TABLE";

    /**
     * Properties of entity ModelTypeTable, for QueryBuilder and for column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sort = new Property(1, int.class, "sort", false, "SORT");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property IconUrl = new Property(3, String.class, "iconUrl", false, "ICON_URL");
        /**
         * Start and end colours are stored as text exactly as given; nothing here parses them.
         */
        public final static Property StartColor = new Property(4, String.class, "startColor", false, "START_COLOR");
        public final static Property EndColor = new Property(5, String.class, "endColor", false, "END_COLOR");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null.
     */
    private DaoSession daoSession;

    public ModelTypeTableDao(DaoConfig config) {
        // With no session, attached entities receive a null session, and reading their models then
        // throws DaoException.
        super(config);
    }

    public ModelTypeTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order matches the Properties ordinals. SORT is NOT NULL and always bound, while
        // name, icon URL and the colours may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_TYPE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SORT\" INTEGER NOT NULL ," + // 1: sort
                "\"NAME\" TEXT," + // 2: name
                "\"ICON_URL\" TEXT," + // 3: iconUrl
                "\"START_COLOR\" TEXT," + // 4: startColor
                "\"END_COLOR\" TEXT);"); // 5: endColor
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, which turns dropping an absent table into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL_TYPE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModelTypeTable entity) {
        // Needed because null strings below are skipped. Without clearing, a reused statement
        // would carry the previous entity's value into that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound so AUTOINCREMENT assigns one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSort());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(4, iconUrl);
        }

        String startColor = entity.getStartColor();
        if (startColor != null) {
            stmt.bindString(5, startColor);
        }

        String endColor = entity.getEndColor();
        if (endColor != null) {
            stmt.bindString(6, endColor);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModelTypeTable entity) {
        // Lets the raw Android statement go through the same binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Gives the entity its session, so it can read its models.
     */
    @Override
    protected final void attachEntity(ModelTypeTable entity) {
        // The session passed on is the one stored at construction, so entities of a DAO built
        // without a session cannot load their models.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ModelTypeTable readEntity(Cursor cursor, int offset) {
        // Arguments follow the ModelTypeTable constructor order. The models are not read here;
        // they load on the first getModelListTables call.
        ModelTypeTable entity = new ModelTypeTable( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // sort
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // iconUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startColor
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // endColor
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ModelTypeTable entity, int offset) {
        // Refills an existing instance but leaves its cached model list as it was, so
        // resetModelListTables is needed for the models to be read again.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSort(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIconUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ModelTypeTable entity, long rowId) {
        // The row id SQLite returns after an insert is the "_id" value, so the entity now has the
        // key its models' modelId must hold.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ModelTypeTable entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ModelTypeTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
