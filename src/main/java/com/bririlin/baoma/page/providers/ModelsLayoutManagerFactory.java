/*
 * Supplies a LinearLayoutManager from ModelsPageModule.provideLayoutManager, built on the host's
 * context at each get; a null result raises NullPointerException.
 */
package com.bririlin.baoma.page.providers;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelsLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ModelsPageModule module;

  public ModelsLayoutManagerFactory(ModelsPageModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // A new manager per call suits RecyclerView, which accepts a layout manager attached to only
    // one view at a time.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsLayoutManagerFactory create(ModelsPageModule module) {
    return new ModelsLayoutManagerFactory(module);
  }
}
