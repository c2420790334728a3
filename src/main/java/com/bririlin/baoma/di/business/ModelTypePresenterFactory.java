/*
 * Lets the Dagger graph obtain ModelTypePresenter instances through
 * BusinessModule.provideModelTypePresenter; get() caches nothing, so every call builds a new
 * presenter, and a null return is rejected with a NullPointerException.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.ModelTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelTypePresenterFactory implements Factory<ModelTypePresenter> {
  private final BusinessModule module;

  public ModelTypePresenterFactory(BusinessModule module) {
    this.module = module;
  }

  public static ModelTypePresenterFactory create(BusinessModule module) {
    return new ModelTypePresenterFactory(module);
  }

  @Override
  public ModelTypePresenter get() {
    return Preconditions.checkNotNull(module.provideModelTypePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
