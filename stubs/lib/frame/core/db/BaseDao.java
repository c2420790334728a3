// Stands in for the manager library's lib.frame.core.db.BaseDao (works on greenDAO).
package lib.frame.core.db;

import android.util.Log;

import java.util.List;

import lib.frame.core.db.config.TableDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Table operations on the greenDAO DAO that a subclass supplies.
 */
public abstract class BaseDao<T, K> implements TableDao {

    private static final String TAG = "BaseDao";

    public abstract AbstractDao<T, K> getDao();

    public QueryBuilder<T> queryBuilder() {
        return getDao().queryBuilder();
    }

    /**
     * Returns the number of rows.
     */
    public long count() {
        return getDao().count();
    }

    public List<T> queryAll() {
        return getDao().loadAll();
    }

    /**
     * Deletes all rows.
     */
    public void clearAll() {
        getDao().deleteAll();
    }

    /**
     * Inserts the entities, replacing rows with the same key, in one transaction.
     */
    public void insertOrReplaceAll(List<T> entities) {
        getDao().insertOrReplaceInTx(entities);
    }

    /**
     * Inserts the entity, replacing a row with the same key.
     */
    public void insertOrReplace(T entity) {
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
