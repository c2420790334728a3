/*
 * Supplies a PageWebViewClient from PageModule.provideWebClient, built on the host's context at
 * each get, and throws NullPointerException with the given message if the module returns null.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.common.view.webview.PageWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebClientFactory implements Factory<PageWebViewClient> {
  private final PageModule module;

  public WebClientFactory(PageModule module) {
    this.module = module;
  }

  @Override
  public PageWebViewClient get() {
    return Preconditions.checkNotNull(
        module.provideWebClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebClientFactory create(PageModule module) {
    return new WebClientFactory(module);
  }
}
