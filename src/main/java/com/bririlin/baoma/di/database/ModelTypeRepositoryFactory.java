/*
 * Supplies ModelTypeDao instances by asking the session provider for a DaoSession and passing it
 * to DatabaseModule.provideModelTypeRepository, which builds a ModelTypeDao around it. Each get()
 * repeats both steps without caching, so two injections receive different wrappers; the null check
 * turns a missing result into a NullPointerException with a fixed message.
 */
package com.bririlin.baoma.di.database;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelTypeRepositoryFactory implements Factory<ModelTypeDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public ModelTypeRepositoryFactory(DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static ModelTypeRepositoryFactory create(DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new ModelTypeRepositoryFactory(module, daoSessionProvider);
  }

  @Override
  public ModelTypeDao get() {
    return Preconditions.checkNotNull(module.provideModelTypeRepository(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
