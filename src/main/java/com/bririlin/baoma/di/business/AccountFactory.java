/*
 * Supplies ModelsFragment objects on demand by asking the BusinessModule passed at construction;
 * create is a static shorthand for the constructor.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.browser.fragment.ModelsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFactory implements Factory<ModelsFragment> {
  private final BusinessModule component;

  public AccountFactory(BusinessModule component) {
    this.component = component;
  }

  public static AccountFactory create(BusinessModule component) {
    return new AccountFactory(component);
  }

  @Override
  public ModelsFragment get() {
    ModelsFragment result = component.providePreferenceStore();
    // A null from providePreferenceStore makes this throw NullPointerException with the given
    // message instead of returning it.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
