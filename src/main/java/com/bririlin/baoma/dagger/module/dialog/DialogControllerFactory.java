/*
 * Dagger factory wrapping DialogControllerModule: each get() returns the controller the module
 * builds for that call, and a null result is turned into a NullPointerException by checkNotNull.
 */
package com.bririlin.baoma.dagger.module.dialog;

import com.bririlin.baoma.ui.dialog.controller.DialogController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogControllerFactory implements Factory<DialogController> {
  private final DialogControllerModule module;

  public DialogControllerFactory(DialogControllerModule module) {
    this.module = module;
  }

  @Override
  public DialogController get() {
    return Preconditions.checkNotNull(
        module.provideController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogControllerFactory create(DialogControllerModule module) {
    return new DialogControllerFactory(module);
  }
}
