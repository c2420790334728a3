/*
 * Supplies MainBusiness objects through ListModule.provideMainBusiness, which constructs a new one
 * for each get, so nothing is cached between calls.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.MainBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainBusinessFactory implements Factory<MainBusiness> {
  private final ListModule module;

  public MainBusinessFactory(ListModule module) {
    this.module = module;
  }

  public static MainBusinessFactory create(ListModule module) {
    return new MainBusinessFactory(module);
  }

  @Override
  public MainBusiness get() {
    MainBusiness result = module.provideMainBusiness();
    // Throws NullPointerException rather than hand back null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
