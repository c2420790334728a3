/*
 * Supplies a QuarkWebView from PageModule.provideWebView, built on the host's context at each get
 * call; a null result throws NullPointerException with the given message.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.common.view.webview.QuarkWebView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewFactory implements Factory<QuarkWebView> {
  private final PageModule module;

  public WebViewFactory(PageModule module) {
    this.module = module;
  }

  @Override
  public QuarkWebView get() {
    return Preconditions.checkNotNull(
        module.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebViewFactory create(PageModule module) {
    return new WebViewFactory(module);
  }
}
