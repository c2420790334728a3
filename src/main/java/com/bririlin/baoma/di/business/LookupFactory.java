package com.bririlin.baoma.di.business;

import com.bririlin.baoma.ui.view.dialog.LookupTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LookupTable through LookupTable.newInstance(), called again on every get().
 */
public final class LookupFactory implements Factory<LookupTable> {
  private final ListModule module;

  public LookupFactory(ListModule module) {
    this.module = module;
  }

  public static LookupFactory create(ListModule module) {
    return new LookupFactory(module);
  }

  @Override
  public LookupTable get() {
    LookupTable result = module.provideLookup();
    // If the module returns null, this throws NullPointerException.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
