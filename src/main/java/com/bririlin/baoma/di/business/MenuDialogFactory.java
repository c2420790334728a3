/*
 * Dagger factory that hands out a MenuDialog by asking ListModule on every get(); create() and the
 * constructor both only keep the module.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.ui.view.dialog.MenuDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MenuDialog through MenuDialog.newInstance(), called again on every get().
 */
public final class MenuDialogFactory implements Factory<MenuDialog> {
  private final ListModule module;

  public MenuDialogFactory(ListModule module) {
    this.module = module;
  }

  public static MenuDialogFactory create(ListModule module) {
    return new MenuDialogFactory(module);
  }

  @Override
  public MenuDialog get() {
    MenuDialog result = module.provideMenuDialog();
    // A null from provideMenuDialog throws NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
