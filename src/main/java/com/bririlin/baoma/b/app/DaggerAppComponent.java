/*
 * Builds the app's database object graph and fills a DaoModule with it through DaoModuleInjector.
 * initialize wires ten caching providers plus one application provider in dependency order. The
 * application, database name, version and DAO class list feed the DatabaseHelper, the helper feeds
 * the DaoMaster, the master feeds the DaoSession, and the session feeds the four DAO providers. No
 * helper, master, session or DAO exists until the first inject call pulls the session and so opens
 * the whole chain. Later injects on the same component reuse every object, so one component means
 * one helper, one master and one session shared by all modules it injects.
 */
package com.bririlin.baoma.b.app;

import android.app.Application;

import com.bririlin.baoma.common.db.dao.DaoMaster;
import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.injection.DaoModule;
import com.bririlin.baoma.injection.DaoModuleInjector;
import com.bririlin.baoma.injection.dao.HistoryDao;
import com.bririlin.baoma.injection.dao.KeywordDao;
import com.bririlin.baoma.injection.dao.ModelDao;
import com.bririlin.baoma.injection.dao.ModelTypeDao;
import com.bririlin.baoma.di.database.DaoClassesFactory;
import com.bririlin.baoma.di.database.DaoMasterFactory;
import com.bririlin.baoma.di.database.DaoSessionFactory;
import com.bririlin.baoma.di.database.DatabaseHelperFactory;
import com.bririlin.baoma.di.database.DatabaseModule;
import com.bririlin.baoma.di.database.DatabaseNameFactory;
import com.bririlin.baoma.di.database.DatabaseVersionFactory;
import com.bririlin.baoma.di.database.HistoryRepositoryFactory;
import com.bririlin.baoma.di.database.KeywordRepositoryFactory;
import com.bririlin.baoma.di.database.ModelRepositoryFactory;
import com.bririlin.baoma.di.database.ModelTypeRepositoryFactory;
import base.framework.app.db.helper.DatabaseHelper;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import org.greenrobot.greendao.AbstractDao;

public final class DaggerAppComponent implements AppComponent {
    private ApplicationProvider applicationProvider;

    private Provider<String> databaseNameProvider;

    private Provider<Integer> databaseVersionProvider;

    private Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

    /**
     * Holds the single DatabaseHelper of this component, built from the module together with the
     * application, name, version and DAO class providers assigned above.
     */
    private Provider<DatabaseHelper> databaseProvider;

    private Provider<DaoMaster> daoMasterProvider;

    /**
     * Every DAO provider below is built from this one cached session, so all four DAOs handed out
     * by a component come from the same DaoSession.
     */
    private Provider<DaoSession> daoSessionProvider;

    private Provider<HistoryDao> historyDaoProvider;

    private Provider<KeywordDao> keywordDaoProvider;

    private Provider<ModelDao> modelDaoProvider;

    private Provider<ModelTypeDao> modelTypeDaoProvider;

    /**
     * All wiring happens in initialize; build() has already ensured the application is set and a
     * database module exists before this runs.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The assignment order matters: each factory is handed provider fields assigned on earlier
     * lines. Moving a line below one that reads its field would pass null into that factory,
     * because an unassigned field is still null at that point.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new ApplicationProvider(builder.applicationModule);
        this.databaseNameProvider = DoubleCheck.provider(DatabaseNameFactory.create(builder.databaseModule));
        this.databaseVersionProvider = DoubleCheck.provider(DatabaseVersionFactory.create(builder.databaseModule));
        this.daoClassesProvider = DoubleCheck.provider(DaoClassesFactory.create(builder.databaseModule));
        this.databaseProvider =
                DoubleCheck.provider(
                        DatabaseHelperFactory.create(
                                builder.databaseModule,
                                applicationProvider,
                                databaseNameProvider,
                                databaseVersionProvider,
                                daoClassesProvider));
        this.daoMasterProvider =
                DoubleCheck.provider(
                        DaoMasterFactory.create(builder.databaseModule, databaseProvider));
        this.daoSessionProvider =
                DoubleCheck.provider(
                        DaoSessionFactory.create(builder.databaseModule, daoMasterProvider));
        this.historyDaoProvider =
                DoubleCheck.provider(
                        HistoryRepositoryFactory.create(builder.databaseModule, daoSessionProvider));
        this.keywordDaoProvider =
                DoubleCheck.provider(
                        KeywordRepositoryFactory.create(builder.databaseModule, daoSessionProvider));
        this.modelDaoProvider =
                DoubleCheck.provider(
                        ModelRepositoryFactory.create(builder.databaseModule, daoSessionProvider));
        this.modelTypeDaoProvider =
                DoubleCheck.provider(
                        ModelTypeRepositoryFactory.create(builder.databaseModule, daoSessionProvider));
    }

    /**
     * The session is requested first, so the first call creates the helper, master and session in
     * turn; the four DAO providers then build on that cached session. Each value is the cached
     * one, so every DaoModule injected by this component receives identical objects.
     */
    private DaoModule injectDaoModule(DaoModule instance) {
        DaoModuleInjector.injectDaoSession(instance, daoSessionProvider.get());
        DaoModuleInjector.injectHistoryDao(instance, historyDaoProvider.get());
        DaoModuleInjector.injectKeywordDao(instance, keywordDaoProvider.get());
        DaoModuleInjector.injectModelDao(instance, modelDaoProvider.get());
        DaoModuleInjector.injectModelTypeDao(instance, modelTypeDaoProvider.get());
        return instance;
    }

    /**
     * The module is filled in place; nothing is returned to the caller.
     */
    @Override
    public void inject(DaoModule daoModule) {
        injectDaoModule(daoModule);
    }

    /**
     * Only the application can be supplied; the database module has no setter.
     */
    public static final class Builder {
        /**
         * No setter writes this field, so it is still null when build() runs, and build() then
         * replaces it with a new DatabaseModule.
         */
        private DatabaseModule databaseModule;

        /**
         * Required: build() throws IllegalStateException naming android.app.Application while this
         * is still null.
         */
        private Application applicationModule;

        private Builder() {
        }

        /**
         * Example: builder().build() with no application throws, while
         * builder().application(app).build() succeeds with a default DatabaseModule. Each build
         * creates a new component with its own cached graph, so two components built from the same
         * application hold separate helpers and sessions.
         */
        public AppComponent build() {
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (applicationModule == null) {
                throw new IllegalStateException(
                        Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException at once for null, so the mistake surfaces here
         * rather than at build(). A second call replaces the earlier application.
         */
        public Builder application(Application applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }

    /**
     * Hands out the application given to the builder.
     */
    private static class ApplicationProvider implements Provider<Application> {
        /**
         * Not wrapped in DoubleCheck, since get() only returns this stored reference.
         */
        private final Application applicationModule;

        ApplicationProvider(Application applicationModule) {
            this.applicationModule = applicationModule;
        }

        @Override
        public Application get() {
            // For any component made by build() this check passes, because build() refuses to run
            // without an application and the setter refuses null.
            return Preconditions.checkNotNull(
                    applicationModule, "Cannot return null from a non-@Nullable component method");
        }
    }
}
