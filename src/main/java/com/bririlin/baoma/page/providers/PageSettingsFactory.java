/*
 * Supplies the AppSettings instance that PageModule.providePageSettings obtains through
 * AppSettings.getInstance, throwing NullPointerException with the given message if it is null.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.data.store.local.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageSettingsFactory implements Factory<AppSettings> {
  private final PageModule module;

  public PageSettingsFactory(PageModule module) {
    this.module = module;
  }

  @Override
  public AppSettings get() {
    return Preconditions.checkNotNull(
        module.providePageSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageSettingsFactory create(PageModule module) {
    return new PageSettingsFactory(module);
  }
}
