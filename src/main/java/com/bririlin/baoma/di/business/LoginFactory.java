/*
 * Returns ReadStoragePermissionPage objects by calling provideLogin on the AppModule supplied
 * through the constructor or the static create method.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.ui.settings.ReadStoragePermissionPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFactory implements Factory<ReadStoragePermissionPage> {
  private final AppModule module;

  public LoginFactory(AppModule module) {
    this.module = module;
  }

  public static LoginFactory create(AppModule module) {
    return new LoginFactory(module);
  }

  @Override
  public ReadStoragePermissionPage get() {
    ReadStoragePermissionPage result = module.provideLogin();
    // Any null from provideLogin becomes a NullPointerException carrying this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
