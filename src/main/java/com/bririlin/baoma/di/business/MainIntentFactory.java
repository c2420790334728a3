/*
 * Returns SplashModule's Intent for MainActivity, made fresh on each get and carrying no flags,
 * unlike the one from ListIntentFactory; a null result throws NullPointerException.
 */
package com.bririlin.baoma.di.business;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIntentFactory implements Factory<Intent> {
  private final SplashModule module;

  public MainIntentFactory(SplashModule module) {
    this.module = module;
  }

  public static MainIntentFactory create(SplashModule module) {
    return new MainIntentFactory(module);
  }

  @Override
  public Intent get() {
    Intent result = module.provideMainIntent();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
