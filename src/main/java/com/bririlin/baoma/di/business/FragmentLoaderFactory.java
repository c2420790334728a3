/*
 * Returns a FragmentLoader from ListModule.provideFragmentLoader, which ties the component's
 * support fragment manager to a freshly built two-fragment list on every call.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.browser.data.loader.list.FragmentLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentLoaderFactory implements Factory<FragmentLoader> {
  private final ListModule module;

  public FragmentLoaderFactory(ListModule module) {
    this.module = module;
  }

  public static FragmentLoaderFactory create(ListModule module) {
    return new FragmentLoaderFactory(module);
  }

  @Override
  public FragmentLoader get() {
    FragmentLoader result = module.provideFragmentLoader();
    // Null is refused by throwing NullPointerException with this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
