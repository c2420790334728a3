/*
 * Supplies a new KeywordsRecyclerViewAdapter on each get(), filled from its own keyword query with
 * the load animation already enabled, so two injections never share an adapter or list;
 * checkNotNull turns a null into a NullPointerException.
 */
package com.bririlin.baoma.dagger.module.dialog;

import com.bririlin.baoma.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeywordsAdapterFactory implements Factory<KeywordsRecyclerViewAdapter> {
  private final DialogViewModule module;

  public KeywordsAdapterFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public KeywordsRecyclerViewAdapter get() {
    return Preconditions.checkNotNull(
        module.provideKeywordsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KeywordsAdapterFactory create(DialogViewModule module) {
    return new KeywordsAdapterFactory(module);
  }
}
