/*
 * Supplies HistoryBusiness objects by calling provideItemBusiness on the ItemModule given to the
 * constructor or to create; every call constructs a new one.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.HistoryBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemBusinessFactory implements Factory<HistoryBusiness> {
  private final ItemModule module;

  public ItemBusinessFactory(ItemModule module) {
    this.module = module;
  }

  public static ItemBusinessFactory create(ItemModule module) {
    return new ItemBusinessFactory(module);
  }

  @Override
  public HistoryBusiness get() {
    HistoryBusiness result = module.provideItemBusiness();
    // NullPointerException with this message replaces any null result.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
