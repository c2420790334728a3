package com.bririlin.baoma.di.database;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.injection.dao.KeywordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound to KeywordDao, built through provideKeywordRepository. Each get() fetches a DaoSession and
 * wraps it in a new KeywordDao; a null result throws NullPointerException.
 */
public final class KeywordRepositoryFactory implements Factory<KeywordDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public KeywordRepositoryFactory(DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static KeywordRepositoryFactory create(DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new KeywordRepositoryFactory(module, daoSessionProvider);
  }

  @Override
  public KeywordDao get() {
    return Preconditions.checkNotNull(module.provideKeywordRepository(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
