/*
 * Yields the PagerAdapter from ListModule.provideAdapter, which on each call joins the component's
 * support fragment manager with a freshly built Pagers.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.repertory.adapter.recyclerview.PagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecyclerAdapterFactory implements Factory<PagerAdapter> {
  private final ListModule module;

  public RecyclerAdapterFactory(ListModule module) {
    this.module = module;
  }

  public static RecyclerAdapterFactory create(ListModule module) {
    return new RecyclerAdapterFactory(module);
  }

  @Override
  public PagerAdapter get() {
    PagerAdapter result = module.provideAdapter();
    // Null fails here with NullPointerException rather than reaching callers.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
