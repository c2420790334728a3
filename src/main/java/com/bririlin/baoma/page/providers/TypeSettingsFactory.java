package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.ui.view.dialog.ModelTypeStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeSettingsFactory implements Factory<ModelTypeStore> {
  private final ModelTypePageModule module;

  public TypeSettingsFactory(ModelTypePageModule module) {
    this.module = module;
  }

  /**
   * Each get() goes through the module to ModelTypeStore.getInstance(). A null result throws
   * NullPointerException with the message below.
   */
  @Override
  public ModelTypeStore get() {
    return Preconditions.checkNotNull(
        module.provideTypeSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TypeSettingsFactory create(ModelTypePageModule module) {
    return new TypeSettingsFactory(module);
  }
}
