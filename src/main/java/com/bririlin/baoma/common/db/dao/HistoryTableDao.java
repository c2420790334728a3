/*
 * Maps HistoryTable objects to rows of HISTORY_TABLE, which has three columns: an autoincrement
 * _id, TITLE and URL. Writes go through bindValues, which binds by position in the order id,
 * title, url. Reads go through readKey and readEntity, which read the same order starting at a
 * cursor offset. Properties records the same ordinals, so the column order, the binding order and
 * the reading order must change together. SQLite supplies a new row's id, and updateKeyAfterInsert
 * copies it back into the entity.
 */
package com.bririlin.baoma.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bririlin.baoma.common.entity.table.HistoryTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_TABLE".
 */
public class HistoryTableDao extends AbstractDao<HistoryTable, Long> {

    public static final String TABLENAME = "HISTORY_TABLE";

    /**
     * Properties of entity HistoryTable, for QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the column name _id tie this property to the first bound parameter and the
         * first cursor column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
    }

    public HistoryTableDao(DaoConfig config) {
        super(config);
    }

    public HistoryTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL reads CREATE TABLE IF NOT EXISTS, so running it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"URL\" TEXT);"); // 2: url
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryTable entity) {
        // The statement is reused. A null field is skipped instead of bound, so without this clear
        // it would keep the previous entity's value; after the clear it binds as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id as NULL, so SQLite assigns the next rowid on insert.
        if (id != null) {
            // Parameters are 1-based, so id binds to 1, title to 2 and url to 3, each one above
            // its Properties ordinal.
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryTable entity) {
        // Wraps the raw Android statement so that both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset moves the columns along the cursor. For example, offset 3 reads _id from column
        // 3, title from 4 and url from 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryTable readEntity(Cursor cursor, int offset) {
        HistoryTable entity = new HistoryTable( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // url
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryTable entity, long rowId) {
        // rowId is the value SQLite assigned. For an INTEGER PRIMARY KEY table it equals _id, so
        // the entity has its id as soon as the insert is done.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryTable entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryTable entity) {
        // The entity must not be null. One that was never inserted has a null id and reports no
        // key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update() to write rows back by _id.
        return true;
    }
}
