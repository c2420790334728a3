/*
 * Supplies a new ModelTypePopupWindow built on the dialog's context for every get() call;
 * checkNotNull turns a null from the module into a NullPointerException.
 */
package com.bririlin.baoma.dagger.module.dialog;

import com.bririlin.baoma.ui.popup.ModelTypePopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateHelperFactory implements Factory<ModelTypePopupWindow> {
  private final DialogViewModule module;

  public StateHelperFactory(DialogViewModule module) {
    this.module = module;
  }

  @Override
  public ModelTypePopupWindow get() {
    return Preconditions.checkNotNull(
        module.provideStateHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StateHelperFactory create(DialogViewModule module) {
    return new StateHelperFactory(module);
  }
}
