/*
 * Supplies ModelsRecyclerViewAdapter instances from ModelsPageModule.provideModelsAdapter, so each
 * get yields a new adapter over a new empty list with its empty view already set; a null result
 * raises NullPointerException.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelsAdapterFactory implements Factory<ModelsRecyclerViewAdapter> {
  private final ModelsPageModule module;

  public ModelsAdapterFactory(ModelsPageModule module) {
    this.module = module;
  }

  @Override
  public ModelsRecyclerViewAdapter get() {
    return Preconditions.checkNotNull(
        module.provideModelsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsAdapterFactory create(ModelsPageModule module) {
    return new ModelsAdapterFactory(module);
  }
}
