/*
 * Gives out FeedbackFragment objects by delegating each get to provideKey on the held AppModule,
 * which in turn calls FeedbackFragment.create.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.ui.settings.FeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeyFactory implements Factory<FeedbackFragment> {
  private final AppModule module;

  public KeyFactory(AppModule module) {
    this.module = module;
  }

  public static KeyFactory create(AppModule module) {
    return new KeyFactory(module);
  }

  @Override
  public FeedbackFragment get() {
    FeedbackFragment result = module.provideKey();
    // Throws NullPointerException instead of returning null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
