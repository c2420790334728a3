/*
 * Supplies HistoryFragment objects by delegating each get to provideProfile on the held
 * ItemModule, which calls HistoryFragment.newInstance.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.browser.fragment.HistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFactory implements Factory<HistoryFragment> {
  private final ItemModule module;

  public ProfileFactory(ItemModule module) {
    this.module = module;
  }

  public static ProfileFactory create(ItemModule module) {
    return new ProfileFactory(module);
  }

  @Override
  public HistoryFragment get() {
    HistoryFragment result = module.provideProfile();
    // Throws NullPointerException with this message if that returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
