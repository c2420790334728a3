/*
 * Hands the Dagger graph the schema version as a boxed Integer from
 * DatabaseModule.provideDatabaseVersion, which returns DaoMaster.SCHEMA_VERSION; each call yields
 * the same value, and a null is rejected.
 */
package com.bririlin.baoma.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseVersionFactory implements Factory<Integer> {
  private final DatabaseModule module;

  public DatabaseVersionFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseVersionFactory create(DatabaseModule module) {
    return new DatabaseVersionFactory(module);
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(module.provideDatabaseVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
