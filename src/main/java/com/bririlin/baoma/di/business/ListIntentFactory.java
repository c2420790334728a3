/*
 * Returns the Intent built by ListModule.provideMainIntent, a new one per get that opens
 * MainActivity in a new document task each time; null is rejected with NullPointerException.
 */
package com.bririlin.baoma.di.business;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListIntentFactory implements Factory<Intent> {
  private final ListModule module;

  public ListIntentFactory(ListModule module) {
    this.module = module;
  }

  public static ListIntentFactory create(ListModule module) {
    return new ListIntentFactory(module);
  }

  @Override
  public Intent get() {
    Intent result = module.provideMainIntent();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
