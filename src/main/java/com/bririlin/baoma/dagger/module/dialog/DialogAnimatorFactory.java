/*
 * Dagger factory that asks DialogViewModule for a new DialogAnimator on every get() call, with no
 * caching; a null from the module makes checkNotNull throw a NullPointerException carrying the
 * given message.
 */
package com.bririlin.baoma.dagger.module.dialog;

import com.bririlin.baoma.ui.dialog.controller.DialogAnimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogAnimatorFactory implements Factory<DialogAnimator> {
  private final DialogViewModule module;

  public DialogAnimatorFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public DialogAnimator get() {
    return Preconditions.checkNotNull(
        module.provideDialogAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogAnimatorFactory create(DialogViewModule module) {
    return new DialogAnimatorFactory(module);
  }
}
