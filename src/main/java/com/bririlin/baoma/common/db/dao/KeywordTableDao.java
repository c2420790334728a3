/*
 * Maps KeywordTable to KEYWORD_TABLE, a one-column table whose TEXT column KEY is both the data
 * and the primary key. The key is text chosen by the caller, so a plain insert of text that is
 * already stored fails on the constraint, while insertOrReplace overwrites the row.
 * updateKeyAfterInsert returns the entity's own key instead of SQLite's rowid. Binding and reading
 * both use position 0 (parameter 1), matching Properties.Key.
 */
package com.bririlin.baoma.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bririlin.baoma.common.entity.table.KeywordTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "KEYWORD_TABLE".
 */
public class KeywordTableDao extends AbstractDao<KeywordTable, String> {

    public static final String TABLENAME = "KEYWORD_TABLE";

    /**
     * Properties of entity KeywordTable, for QueryBuilder and for column names.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
    }

    public KeywordTableDao(DaoConfig config) {
        super(config);
    }

    public KeywordTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NOT NULL means no row can have a null key. bindValues leaves parameter 1 unbound, which
        // SQLite treats as NULL, so such an insert fails.
        db.execSQL("CREATE TABLE " + constraint + "\"KEYWORD_TABLE\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL );"); // 0: key
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEYWORD_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KeywordTable entity) {
        // The statement is reused, so without this clear a null key would carry over the previous
        // entity's key.
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KeywordTable entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads KEY at the given offset. For example, offset 2 reads column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public KeywordTable readEntity(Cursor cursor, int offset) {
        KeywordTable entity = new KeywordTable( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // key
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, KeywordTable entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final String updateKeyAfterInsert(KeywordTable entity, long rowId) {
        // SQLite's rowid is ignored because rows are identified by the text key, which is set
        // before the insert.
        return entity.getKey();
    }

    @Override
    public String getKey(KeywordTable entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KeywordTable entity) {
        // The entity must not be null, and it counts as keyed once its text is set.
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Update finds the row by the entity's current KEY, and KEY is also the only column it
        // writes.
        return true;
    }
}
