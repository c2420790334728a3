/*
 * Returns the database file name from DatabaseModule.provideDatabaseName on each get(); the module
 * returns a constant, so every call yields the same string, and a null would raise
 * NullPointerException.
 */
package com.bririlin.baoma.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseNameFactory implements Factory<String> {
  private final DatabaseModule module;

  public DatabaseNameFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseNameFactory create(DatabaseModule module) {
    return new DatabaseNameFactory(module);
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
