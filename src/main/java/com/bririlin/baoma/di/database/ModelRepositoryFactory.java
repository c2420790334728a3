package com.bririlin.baoma.di.database;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.injection.dao.ModelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound to ModelDao, built through provideModelRepository. Each get() fetches a DaoSession and
 * wraps it in a new ModelDao; a null result throws NullPointerException.
 */
public final class ModelRepositoryFactory implements Factory<ModelDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public ModelRepositoryFactory(DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static ModelRepositoryFactory create(DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new ModelRepositoryFactory(module, daoSessionProvider);
  }

  @Override
  public ModelDao get() {
    return Preconditions.checkNotNull(module.provideModelRepository(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
