/*
 * Gives out ModelTabFragment objects from ListModule.provideModelTabFragment; the list that
 * provideRecommendList builds for the fragment loader fetches its own through a direct builder
 * call, not through this factory.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.browser.fragment.ModelTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelTabFragmentFactory implements Factory<ModelTabFragment> {
  private final ListModule module;

  public ModelTabFragmentFactory(ListModule module) {
    this.module = module;
  }

  public static ModelTabFragmentFactory create(ListModule module) {
    return new ModelTabFragmentFactory(module);
  }

  @Override
  public ModelTabFragment get() {
    ModelTabFragment result = module.provideModelTabFragment();
    // Null is refused with NullPointerException.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
