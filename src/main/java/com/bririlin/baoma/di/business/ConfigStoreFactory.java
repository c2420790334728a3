/*
 * Adapts BusinessModule.provideConfigStore to Dagger's Factory interface: each get() asks the
 * module for a new ModelEditFragment and turns a null result into a NullPointerException with the
 * fixed message.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.browser.fragment.ModelEditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStoreFactory implements Factory<ModelEditFragment> {
  private final BusinessModule module;

  public ConfigStoreFactory(BusinessModule module) {
    this.module = module;
  }

  public static ConfigStoreFactory create(BusinessModule module) {
    return new ConfigStoreFactory(module);
  }

  @Override
  public ModelEditFragment get() {
    return Preconditions.checkNotNull(module.provideConfigStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
