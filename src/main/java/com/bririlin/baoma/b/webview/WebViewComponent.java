/*
 * Contract for injecting a BrowserFragment, implemented by DaggerWebViewComponent.
 */
package com.bririlin.baoma.b.webview;

import com.bririlin.baoma.browser.fragment.BrowserFragment;

/**
 * WebView 成分
 **/
public interface WebViewComponent {
  void inject(BrowserFragment browserFragment);
}
