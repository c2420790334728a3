// Stands in for the outside class base.framework.app.db.helper.DatabaseHelper.
package base.framework.app.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

import java.lang.reflect.InvocationTargetException;

/**
 * Opens the database file and creates the tables of the given DAO classes through their static
 * createTable(Database, boolean). An upgrade drops those tables and creates them again.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private final Class<? extends AbstractDao<?, ?>>[] daoClasses;

    @SafeVarargs
    public DatabaseHelper(Context context, String name, int version,
            Class<? extends AbstractDao<?, ?>>... daoClasses) {
        super(context, name, null, version);
        this.daoClasses = daoClasses;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callOnEachDao("createTable", new StandardDatabase(db), false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callOnEachDao("dropTable", new StandardDatabase(db), true);
        onCreate(db);
    }

    /**
     * Calls the static method (Database, boolean) of the given name on each DAO class.
     */
    private void callOnEachDao(String methodName, Database database, boolean flag) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                daoClass.getMethod(methodName, Database.class, boolean.class)
                        .invoke(null, database, flag);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(daoClass.getName() + "." + methodName + " failed",
                        e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(daoClass.getName() + " has no static "
                        + methodName + "(Database, boolean)", e);
            }
        }
    }
}
