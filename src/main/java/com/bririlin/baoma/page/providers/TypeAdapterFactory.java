/*
 * Supplies ModelTypeRecyclerViewAdapter instances from ModelTypePageModule.provideTypeAdapter;
 * each get builds a new adapter over a new empty list, with load animation and empty view set, and
 * a null result raises NullPointerException.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterFactory implements Factory<ModelTypeRecyclerViewAdapter> {
  private final ModelTypePageModule module;

  public TypeAdapterFactory(ModelTypePageModule module) {
    this.module = module;
  }

  @Override
  public ModelTypeRecyclerViewAdapter get() {
    return Preconditions.checkNotNull(
        module.provideTypeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TypeAdapterFactory create(ModelTypePageModule module) {
    return new TypeAdapterFactory(module);
  }
}
