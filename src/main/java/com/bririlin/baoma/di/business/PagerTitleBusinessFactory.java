/*
 * Hands out PagerTitleBusiness objects, each get calling providePagerTitleBusiness on the
 * ListModule passed to the constructor or to create, which builds a new one every time.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.PagerTitleBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagerTitleBusinessFactory implements Factory<PagerTitleBusiness> {
  private final ListModule module;

  public PagerTitleBusinessFactory(ListModule module) {
    this.module = module;
  }

  public static PagerTitleBusinessFactory create(ListModule module) {
    return new PagerTitleBusinessFactory(module);
  }

  @Override
  public PagerTitleBusiness get() {
    PagerTitleBusiness result = module.providePagerTitleBusiness();
    // Any null is turned into a NullPointerException with this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
