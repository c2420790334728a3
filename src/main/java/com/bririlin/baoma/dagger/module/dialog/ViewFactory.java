/*
 * Dagger factory that inflates a new, unattached dialog layout view through DialogViewModule on
 * each get() call; a null is rejected with a NullPointerException.
 */
package com.bririlin.baoma.dagger.module.dialog;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<View> {
  private final DialogViewModule module;

  public ViewFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactory create(DialogViewModule module) {
    return new ViewFactory(module);
  }
}
