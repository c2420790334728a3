/*
 * Hands out ReadWriteStoragePermissionPage objects, calling provideCache on the AppModule given at
 * construction again on each get.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.ui.settings.ReadWriteStoragePermissionPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<ReadWriteStoragePermissionPage> {
  private final AppModule module;

  public CacheFactory(AppModule module) {
    this.module = module;
  }

  public static CacheFactory create(AppModule module) {
    return new CacheFactory(module);
  }

  @Override
  public ReadWriteStoragePermissionPage get() {
    ReadWriteStoragePermissionPage result = module.provideCache();
    // Rejects a null page by throwing NullPointerException with this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
