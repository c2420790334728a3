/*
 * Delivers AppModule's Intent for WebActivity, rebuilt on every get with the bundled about page
 * URL as its webPagerUrl extra; a null result throws NullPointerException.
 */
package com.bririlin.baoma.di.business;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterIntentFactory implements Factory<Intent> {
  private final AppModule module;

  public RouterIntentFactory(AppModule module) {
    this.module = module;
  }

  public static RouterIntentFactory create(AppModule module) {
    return new RouterIntentFactory(module);
  }

  @Override
  public Intent get() {
    Intent result = module.provideRouterIntent();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
