/*
 * Maps ModelTable entities to rows of the MODEL_TABLE SQLite table for greenDAO. Properties fixes
 * each column's ordinal and name, and createTable and dropTable manage the schema. bindValues
 * writes an entity into a prepared statement, and the two readEntity methods rebuild one from a
 * cursor. The column order in createTable, the Properties ordinals, the bind positions and the
 * cursor offsets must stay in step: a bind position is the ordinal plus one, and a cursor column
 * is the offset plus the ordinal. It also keeps the lazily built query that ModelTypeTable uses to
 * load the models of one type.
 */
package com.bririlin.baoma.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bririlin.baoma.common.entity.table.ModelTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table "MODEL_TABLE".
 */
public class ModelTableDao extends AbstractDao<ModelTable, Long> {

    public static final String TABLENAME = "MODEL_TABLE";

    /**
     * Properties of entity ModelTable, for QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * The ordinal is this column's index from the row's offset in a cursor and its bind
         * position minus one. "_id" is the only primary-key column, so readKey reads it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sort = new Property(1, int.class, "sort", false, "SORT");
        /**
         * Holds the id of the owning ModelTypeTable and is the column the to-many query filters
         * on.
         */
        public final static Property ModelId = new Property(2, Long.class, "modelId", false, "MODEL_ID");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property IconUrl = new Property(5, String.class, "iconUrl", false, "ICON_URL");
        public final static Property AdScript = new Property(6, String.class, "adScript", false, "AD_SCRIPT");
        public final static Property Script = new Property(7, String.class, "script", false, "SCRIPT");
        /**
         * Boolean columns hold 0 or 1: bindValues writes them that way, and any nonzero value
         * reads back as true.
         */
        public final static Property ScriptEnabled = new Property(8, boolean.class, "scriptEnabled", false, "SCRIPT_ENABLED");
        public final static Property HeaderAd = new Property(9, boolean.class, "headerAd", false, "HEADER_AD");
        public final static Property CenterAd = new Property(10, boolean.class, "centerAd", false, "CENTER_AD");
        public final static Property FooterAd = new Property(11, boolean.class, "footerAd", false, "FOOTER_AD");
    }

    /**
     * Built once on first use and then reused. Each call takes a per-thread copy from it, so the
     * parameter is never set on this shared instance.
     */
    private Query<ModelTable> modelTypeTable_ModelListTablesQuery;

    public ModelTableDao(DaoConfig config) {
        super(config);
    }

    public ModelTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "MODEL_TABLE"
        // (...), which does nothing when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SORT and the four flag columns are NOT NULL, which holds because bindValues always binds
        // them; the other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SORT\" INTEGER NOT NULL ," + // 1: sort
                "\"MODEL_ID\" INTEGER," + // 2: modelId
                "\"URL\" TEXT," + // 3: url
                "\"NAME\" TEXT," + // 4: name
                "\"ICON_URL\" TEXT," + // 5: iconUrl
                "\"AD_SCRIPT\" TEXT," + // 6: adScript
                "\"SCRIPT\" TEXT," + // 7: script
                "\"SCRIPT_ENABLED\" INTEGER NOT NULL ," + // 8: scriptEnabled
                "\"HEADER_AD\" INTEGER NOT NULL ," + // 9: headerAd
                "\"CENTER_AD\" INTEGER NOT NULL ," + // 10: centerAd
                "\"FOOTER_AD\" INTEGER NOT NULL);"); // 11: footerAd
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes the SQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModelTable entity) {
        // Clearing first matters because null fields are skipped below. Without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();

        // A null id is left unbound, so the insert stores NULL and SQLite's AUTOINCREMENT picks
        // the row id, which updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSort());

        Long modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(3, modelId);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(6, iconUrl);
        }

        String adScript = entity.getAdScript();
        if (adScript != null) {
            stmt.bindString(7, adScript);
        }

        String script = entity.getScript();
        if (script != null) {
            stmt.bindString(8, script);
        }
        // Booleans go in as 1 or 0; for example, scriptEnabled true binds 1 at position 9.
        stmt.bindLong(9, entity.getScriptEnabled() ? 1L : 0L);
        stmt.bindLong(10, entity.getHeaderAd() ? 1L : 0L);
        stmt.bindLong(11, entity.getCenterAd() ? 1L : 0L);
        stmt.bindLong(12, entity.getFooterAd() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModelTable entity) {
        // Wraps the raw Android statement so both overloads share the one binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which can be nonzero when the
        // row is part of a wider select; column offset+0 is "_id".
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ModelTable readEntity(Cursor cursor, int offset) {
        // Arguments follow the ModelTable constructor's order. Nullable columns are checked with
        // isNull so that a NULL id or modelId stays null instead of reading as 0.
        ModelTable entity = new ModelTable( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // sort
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // modelId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconUrl
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // adScript
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // script
                cursor.getShort(offset + 8) != 0, // scriptEnabled
                cursor.getShort(offset + 9) != 0, // headerAd
                cursor.getShort(offset + 10) != 0, // centerAd
                cursor.getShort(offset + 11) != 0 // footerAd
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ModelTable entity, int offset) {
        // Same mapping as the constructor form, but it fills an instance that already exists, as
        // when greenDAO refreshes an entity held in memory.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSort(cursor.getInt(offset + 1));
        entity.setModelId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIconUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdScript(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setScript(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Flag columns are NOT NULL, so no isNull check is needed here.
        entity.setScriptEnabled(cursor.getShort(offset + 8) != 0);
        entity.setHeaderAd(cursor.getShort(offset + 9) != 0);
        entity.setCenterAd(cursor.getShort(offset + 10) != 0);
        entity.setFooterAd(cursor.getShort(offset + 11) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ModelTable entity, long rowId) {
        // Called after an insert with the SQLite row id, which for this INTEGER PRIMARY KEY column
        // is the "_id" value itself.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ModelTable entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ModelTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on entities of this table.
        return true;
    }

    /**
     * Internal query to resolve the "modelListTables" to-many relationship of ModelTypeTable: the
     * models whose modelId is the given type id, in sort order.
     */
    public List<ModelTable> _queryModelTypeTable_ModelListTables(Long modelId) {
        // Locking on the DAO makes concurrent first calls build the query only once.
        synchronized (this) {
            if (modelTypeTable_ModelListTablesQuery == null) {
                QueryBuilder<ModelTable> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real type id is set on each call below.
                queryBuilder.where(Properties.ModelId.eq(null));
                // Ascending SORT returns the models in their place order within the type; for
                // example, sorts 3, 1, 2 come back as 1, 2, 3.
                queryBuilder.orderAsc(Properties.Sort);
                modelTypeTable_ModelListTablesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns the calling thread's own copy of the query, so setting the
        // parameter here cannot race with a call on another thread.
        Query<ModelTable> query = modelTypeTable_ModelListTablesQuery.forCurrentThread();
        query.setParameter(0, modelId);
        // Returns an empty list when no row has that modelId.
        return query.list();
    }
}
