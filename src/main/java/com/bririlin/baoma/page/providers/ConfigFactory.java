/*
 * Hands out the ConfigStore that PageModule.provideConfig obtains from ConfigStore.getInstance,
 * throwing NullPointerException with the given message if that call yields null.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.data.store.local.ConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<ConfigStore> {
  private final PageModule module;

  public ConfigFactory(PageModule module) {
    this.module = module;
  }

  @Override
  public ConfigStore get() {
    return Preconditions.checkNotNull(
        module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigFactory create(PageModule module) {
    return new ConfigFactory(module);
  }
}
