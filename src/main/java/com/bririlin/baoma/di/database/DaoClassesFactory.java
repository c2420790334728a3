/*
 * Supplies the array of greenDAO DAO classes from DatabaseModule.provideDaoClasses; each get()
 * receives a newly built four-element array, so one caller cannot change another's copy, and a
 * null result throws NullPointerException.
 */
package com.bririlin.baoma.di.database;

import org.greenrobot.greendao.AbstractDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoClassesFactory implements Factory<Class<? extends AbstractDao<?, ?>>[]> {
  private final DatabaseModule module;

  public DaoClassesFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DaoClassesFactory create(DatabaseModule module) {
    return new DaoClassesFactory(module);
  }

  @Override
  public Class<? extends AbstractDao<?, ?>>[] get() {
    return Preconditions.checkNotNull(module.provideDaoClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
