/*
 * Supplies WebPresenter objects via ListModule.provideWebPresenter, which constructs one per call,
 * so each get returns a presenter no other caller holds.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.WebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebPresenterFactory implements Factory<WebPresenter> {
  private final ListModule module;

  public WebPresenterFactory(ListModule module) {
    this.module = module;
  }

  public static WebPresenterFactory create(ListModule module) {
    return new WebPresenterFactory(module);
  }

  @Override
  public WebPresenter get() {
    WebPresenter result = module.provideWebPresenter();
    // Null fails here with NullPointerException.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
