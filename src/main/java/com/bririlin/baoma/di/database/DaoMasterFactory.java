/*
 * Builds a DaoMaster on each get() by first pulling a DatabaseHelper from its provider and then
 * passing it to DatabaseModule.provideDaoMaster, which opens the helper's writable database. The
 * helper is requested again on every call, so the DaoMaster is only as shared as that provider
 * makes it, and a null result throws NullPointerException.
 */
package com.bririlin.baoma.di.database;

import base.framework.app.db.helper.DatabaseHelper;

import com.bririlin.baoma.common.db.dao.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoMasterFactory implements Factory<DaoMaster> {
  private final DatabaseModule module;

  private final Provider<DatabaseHelper> dbHelperProvider;

  public DaoMasterFactory(DatabaseModule module,
      Provider<DatabaseHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static DaoMasterFactory create(DatabaseModule module,
      Provider<DatabaseHelper> dbHelperProvider) {
    return new DaoMasterFactory(module, dbHelperProvider);
  }

  @Override
  public DaoMaster get() {
    return Preconditions.checkNotNull(module.provideDaoMaster(dbHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
