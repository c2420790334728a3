/*
 * Supplies SearchBusiness objects by calling providePagerBusiness on the stored ListModule, which
 * constructs a new one per call.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.SearchBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagerBusinessFactory implements Factory<SearchBusiness> {
  private final ListModule module;

  public PagerBusinessFactory(ListModule module) {
    this.module = module;
  }

  public static PagerBusinessFactory create(ListModule module) {
    return new PagerBusinessFactory(module);
  }

  @Override
  public SearchBusiness get() {
    SearchBusiness result = module.providePagerBusiness();
    // A null result throws NullPointerException with this message instead of being returned.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
