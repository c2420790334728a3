/*
 * Delivers TabBusiness objects by calling provideTabBusiness on the stored ListModule, which
 * builds a separate one for every get.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.TabBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabBusinessFactory implements Factory<TabBusiness> {
  private final ListModule module;

  public TabBusinessFactory(ListModule module) {
    this.module = module;
  }

  public static TabBusinessFactory create(ListModule module) {
    return new TabBusinessFactory(module);
  }

  @Override
  public TabBusiness get() {
    TabBusiness result = module.provideTabBusiness();
    // NullPointerException with this message replaces any null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
