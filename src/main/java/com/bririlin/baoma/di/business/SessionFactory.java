/*
 * Hands out WriteStoragePermissionPage objects by calling provideSession on the AppModule passed
 * to the constructor or create, which delegates to the page's create method.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.ui.settings.WriteStoragePermissionPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<WriteStoragePermissionPage> {
  private final AppModule module;

  public SessionFactory(AppModule module) {
    this.module = module;
  }

  public static SessionFactory create(AppModule module) {
    return new SessionFactory(module);
  }

  @Override
  public WriteStoragePermissionPage get() {
    WriteStoragePermissionPage result = module.provideSession();
    // Throws NullPointerException with this message on a null result.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
