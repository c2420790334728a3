/*
 * Produces a DaoSession by taking a DaoMaster from its provider and handing it to
 * DatabaseModule.provideDaoSession, which asks that master for a new session. This factory keeps
 * no value between calls, so each get() requests a master again and opens a fresh session from it;
 * a null session raises NullPointerException with the fixed message.
 */
package com.bririlin.baoma.di.database;

import com.bririlin.baoma.common.db.dao.DaoMaster;
import com.bririlin.baoma.common.db.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionFactory implements Factory<DaoSession> {
  private final DatabaseModule module;

  private final Provider<DaoMaster> daoMasterProvider;

  public DaoSessionFactory(DatabaseModule module,
      Provider<DaoMaster> daoMasterProvider) {
    this.module = module;
    this.daoMasterProvider = daoMasterProvider;
  }

  public static DaoSessionFactory create(DatabaseModule module,
      Provider<DaoMaster> daoMasterProvider) {
    return new DaoSessionFactory(module, daoMasterProvider);
  }

  @Override
  public DaoSession get() {
    return Preconditions.checkNotNull(module.provideDaoSession(daoMasterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
