/*
 * Produces a ListLoader per get from ListModule.provideLoader, which pairs the component's Context
 * with a DataHelper made just for it, not one shared with DataHelperFactory.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.browser.data.loader.list.ListLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListLoaderFactory implements Factory<ListLoader> {
  private final ListModule module;

  public ListLoaderFactory(ListModule module) {
    this.module = module;
  }

  public static ListLoaderFactory create(ListModule module) {
    return new ListLoaderFactory(module);
  }

  @Override
  public ListLoader get() {
    ListLoader result = module.provideLoader();
    // Null results raise NullPointerException here.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
