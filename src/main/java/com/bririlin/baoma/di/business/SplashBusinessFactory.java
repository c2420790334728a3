/*
 * Returns SplashBusiness objects from SplashModule.provideSplashBusiness, which constructs a new
 * one each time, so every get gives a separate instance.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.SplashBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashBusinessFactory implements Factory<SplashBusiness> {
  private final SplashModule module;

  public SplashBusinessFactory(SplashModule module) {
    this.module = module;
  }

  public static SplashBusinessFactory create(SplashModule module) {
    return new SplashBusinessFactory(module);
  }

  @Override
  public SplashBusiness get() {
    SplashBusiness result = module.provideSplashBusiness();
    // Null results are rejected with NullPointerException.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
