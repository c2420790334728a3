package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.ui.view.dialog.ModelTypeDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelTypeDialogFactory implements Factory<ModelTypeDialog> {
  private final ModelTypePageModule module;

  public ModelTypeDialogFactory(ModelTypePageModule module) {
    this.module = module;
  }

  /**
   * Each get() goes through the module to ModelTypeDialog.getInstance(). A null result throws
   * NullPointerException with the message below.
   */
  @Override
  public ModelTypeDialog get() {
    return Preconditions.checkNotNull(
        module.provideModelTypeDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelTypeDialogFactory create(ModelTypePageModule module) {
    return new ModelTypeDialogFactory(module);
  }
}
