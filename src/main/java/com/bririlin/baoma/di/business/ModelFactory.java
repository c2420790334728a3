/*
 * Produces ModelEditPresenter objects by calling provideModelEditPresenter on the held ListModule,
 * which constructs a separate presenter for every get.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.via.business.ModelEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelFactory implements Factory<ModelEditPresenter> {
  private final ListModule module;

  public ModelFactory(ListModule module) {
    this.module = module;
  }

  public static ModelFactory create(ListModule module) {
    return new ModelFactory(module);
  }

  @Override
  public ModelEditPresenter get() {
    ModelEditPresenter result = module.provideModelEditPresenter();
    // Stops a null with NullPointerException and this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
