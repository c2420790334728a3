/*
 * Builds a HistoryDao on every get() by fetching a DaoSession from its provider and passing it to
 * DatabaseModule.provideHistoryRepository, which wraps that session in a new HistoryDao. Nothing
 * is cached here, so repeated calls give distinct wrappers, and whether they share a session
 * depends on how the session provider is bound. A null result throws NullPointerException.
 */
package com.bririlin.baoma.di.database;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.injection.dao.HistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryRepositoryFactory implements Factory<HistoryDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public HistoryRepositoryFactory(DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static HistoryRepositoryFactory create(DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new HistoryRepositoryFactory(module, daoSessionProvider);
  }

  @Override
  public HistoryDao get() {
    return Preconditions.checkNotNull(module.provideHistoryRepository(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
