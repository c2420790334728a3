/*
 * Supplies a TitleWebChromeClient by calling PageModule.provideWebSettings, which creates a new
 * one per call; a null result throws NullPointerException carrying the given message.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.common.view.webview.TitleWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebSettingsFactory implements Factory<TitleWebChromeClient> {
  private final PageModule module;

  public WebSettingsFactory(PageModule module) {
    this.module = module;
  }

  @Override
  public TitleWebChromeClient get() {
    return Preconditions.checkNotNull(
        module.provideWebSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebSettingsFactory create(PageModule module) {
    return new WebSettingsFactory(module);
  }
}
