/*
 * Returns NoPermissionPage objects by calling provideRouter on the AppModule held since
 * construction, which delegates to NoPermissionPage.create.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.ui.settings.NoPermissionPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterFactory implements Factory<NoPermissionPage> {
  private final AppModule module;

  public RouterFactory(AppModule module) {
    this.module = module;
  }

  public static RouterFactory create(AppModule module) {
    return new RouterFactory(module);
  }

  @Override
  public NoPermissionPage get() {
    NoPermissionPage result = module.provideRouter();
    // Any null becomes a NullPointerException with this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
