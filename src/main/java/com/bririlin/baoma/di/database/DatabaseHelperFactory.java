/*
 * Assembles a DatabaseHelper from four separately provided inputs (the Application, the database
 * name, the schema version and the DAO class array) and passes them to
 * DatabaseModule.provideDatabaseHelper. Each get() reads all four providers in that fixed order
 * before calling the module, so an exception from any provider stops construction before a helper
 * exists. The result is checked for null like every other binding in these factories.
 */
package com.bririlin.baoma.di.database;

import android.app.Application;

import base.framework.app.db.helper.DatabaseHelper;

import org.greenrobot.greendao.AbstractDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<String> nameProvider;

  private final Provider<Integer> versionProvider;

  private final Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

  public DatabaseHelperFactory(DatabaseModule module,
      Provider<Application> applicationProvider,
      Provider<String> nameProvider,
      Provider<Integer> versionProvider,
      Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
    this.daoClassesProvider = daoClassesProvider;
  }

  public static DatabaseHelperFactory create(DatabaseModule module,
      Provider<Application> applicationProvider,
      Provider<String> nameProvider,
      Provider<Integer> versionProvider,
      Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
    return new DatabaseHelperFactory(module, applicationProvider, nameProvider, versionProvider, daoClassesProvider);
  }

  @Override
  public DatabaseHelper get() {
    // The arguments follow the order of provideDatabaseHelper's parameters: application, name,
    // version, then the DAO array, which fills the varargs parameter as a whole array and is not
    // spread into separate elements.
    return Preconditions.checkNotNull(module.provideDatabaseHelper(applicationProvider.get(), nameProvider.get(), versionProvider.get(), daoClassesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
