/*
 * Supplies ModelTypeFragment objects by asking the held BusinessModule for provideSettingsStore on
 * each get, with no caching between calls.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.browser.fragment.ModelTypeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<ModelTypeFragment> {
  private final BusinessModule component;

  public SettingsFactory(BusinessModule component) {
    this.component = component;
  }

  public static SettingsFactory create(BusinessModule component) {
    return new SettingsFactory(component);
  }

  @Override
  public ModelTypeFragment get() {
    ModelTypeFragment result = component.provideSettingsStore();
    // A null from that call throws NullPointerException carrying this message instead of being
    // returned.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
