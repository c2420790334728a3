/*
 * Exposes BusinessModule.provideModelListPresenter as a Factory whose get() delegates to the
 * module every time, so each call yields a separate ModelListPresenter; a null from the module
 * becomes a NullPointerException.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.ModelListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelListPresenterFactory implements Factory<ModelListPresenter> {
  private final BusinessModule module;

  public ModelListPresenterFactory(BusinessModule module) {
    this.module = module;
  }

  public static ModelListPresenterFactory create(BusinessModule module) {
    return new ModelListPresenterFactory(module);
  }

  @Override
  public ModelListPresenter get() {
    return Preconditions.checkNotNull(module.provideModelListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
