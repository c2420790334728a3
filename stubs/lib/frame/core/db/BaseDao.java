// Stands in for the manager library's lib.frame.core.db.BaseDao (works on greenDAO).
package lib.frame.core.db;

import android.util.Log;

import java.util.List;

import lib.frame.core.db.config.TableDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Table operations on the greenDAO DAO that a subclass supplies; the one-letter names are
 * twins of the named ones.
 */
public abstract class BaseDao<T, K> implements TableDao {

    private static final String TAG = "BaseDao";

    public abstract AbstractDao<T, K> getDao();

    /**
     * Same as {@link #getDao()}.
     */
    public AbstractDao<T, K> c() {
        return getDao();
    }

    public QueryBuilder<T> queryBuilder() {
        return getDao().queryBuilder();
    }

    /**
     * Same as {@link #queryBuilder()}.
     */
    public QueryBuilder<T> e() {
        return queryBuilder();
    }

    /**
     * Returns the number of rows.
     */
    public long b() {
        return getDao().count();
    }

    public List<T> queryAll() {
        return getDao().loadAll();
    }

    /**
     * Same as {@link #queryAll()}.
     */
    public List<T> d() {
        return queryAll();
    }

    /**
     * Deletes all rows.
     */
    public void clearAll() {
        getDao().deleteAll();
    }

    /**
     * Same as {@link #clearAll()}.
     */
    public void a() {
        clearAll();
    }

    /**
     * Inserts the entities, replacing rows with the same key, in one transaction.
     */
    public void a(List<T> entities) {
        getDao().insertOrReplaceInTx(entities);
    }

    /**
     * Inserts the entity, replacing a row with the same key.
     */
    public void c(T entity) {
        getDao().insertOrReplace(entity);
    }

    /**
     * Inserts the entity if it has no key yet, else updates it.
     */
    public void save(T entity) {
        getDao().save(entity);
    }

    /**
     * Updates the entity's row; returns false if that fails.
     */
    public boolean update(T entity) {
        try {
            getDao().update(entity);
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "update failed", e);
            return false;
        }
    }

    /**
     * Updates the entities' rows in one transaction; returns false if that fails.
     */
    @SuppressWarnings("unchecked")
    public boolean updateAll(List entities) {
        try {
            getDao().updateInTx((List<T>) entities);
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "update failed", e);
            return false;
        }
    }
}
