/*
 * Dagger factory that returns a DialogHelper from DialogHelperModule on each get(), without
 * caching, and throws a NullPointerException if the module returns null.
 */
package com.bririlin.baoma.dagger.module.dialog;

import com.bririlin.baoma.ui.dialog.controller.DialogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogHelperFactory implements Factory<DialogHelper> {
  private final DialogHelperModule module;

  public DialogHelperFactory(DialogHelperModule module) {
    this.module = module;
  }

  @Override
  public DialogHelper get() {
    return Preconditions.checkNotNull(
        module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogHelperFactory create(DialogHelperModule module) {
    return new DialogHelperFactory(module);
  }
}
