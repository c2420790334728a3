// Stands in for the manager library's lib.frame.core.db.config.TableDao.
package lib.frame.core.db.config;

/**
 * Marks the DAO of one table, as kept in the manager's DAO registry.
 */
public interface TableDao {
}
