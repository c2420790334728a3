/*
 * Supplies a LinearLayoutManager from ModelTypePageModule.provideLayoutManager, created on the
 * host's context at each get; a null result raises NullPointerException.
 */
package com.bririlin.baoma.page.providers;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ModelTypePageModule module;

  public TypeLayoutManagerFactory(ModelTypePageModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // A fresh manager per call suits RecyclerView, which accepts a layout manager attached to only
    // one view at a time.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TypeLayoutManagerFactory create(ModelTypePageModule module) {
    return new TypeLayoutManagerFactory(module);
  }
}
