/*
 * Wraps BusinessModule.provideModelPresenter as a Factory whose get() returns a new ModelPresenter
 * on each call; the checkNotNull guard turns a null return into a NullPointerException with the
 * given message.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.ModelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelPresenterFactory implements Factory<ModelPresenter> {
  private final BusinessModule module;

  public ModelPresenterFactory(BusinessModule module) {
    this.module = module;
  }

  public static ModelPresenterFactory create(BusinessModule module) {
    return new ModelPresenterFactory(module);
  }

  @Override
  public ModelPresenter get() {
    return Preconditions.checkNotNull(module.provideModelPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
