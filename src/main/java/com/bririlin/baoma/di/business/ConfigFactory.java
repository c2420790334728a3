/*
 * Yields a DelayTimer per get by calling provideConfig on the stored SplashModule, which builds a
 * new one each time; a null result throws NullPointerException.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.util.DelayTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<DelayTimer> {
  private final SplashModule module;

  public ConfigFactory(SplashModule module) {
    this.module = module;
  }

  public static ConfigFactory create(SplashModule module) {
    return new ConfigFactory(module);
  }

  @Override
  public DelayTimer get() {
    DelayTimer result = module.provideConfig();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
