package com.bririlin.baoma.di.business;

import com.bririlin.baoma.ui.view.dialog.KeyStoreLegacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies KeyStoreLegacy through KeyStoreLegacy.newInstance(), called again on every get().
 */
public final class KeyStoreFactory implements Factory<KeyStoreLegacy> {
  private final ListModule module;

  public KeyStoreFactory(ListModule module) {
    this.module = module;
  }

  public static KeyStoreFactory create(ListModule module) {
    return new KeyStoreFactory(module);
  }

  @Override
  public KeyStoreLegacy get() {
    KeyStoreLegacy result = module.provideKeyStore();
    // If the module returns null, this throws NullPointerException.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
