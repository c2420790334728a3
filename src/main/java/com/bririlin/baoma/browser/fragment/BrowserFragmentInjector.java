/*
 * Writes each dependency straight into one BrowserFragment field and does no null check or
 * conversion, so those fields must be reachable from this package. Each setter writes a different
 * field, so the order of calls does not matter, and calling a setter again overwrites its earlier
 * value. The two Lazy handles are stored as they are, and the fragment gets the ConfigStore or
 * AppSettings only by calling get() on them.
 */
package com.bririlin.baoma.browser.fragment;

import android.widget.FrameLayout;

import com.bririlin.baoma.agent.AgentCallback;
import com.bririlin.baoma.common.view.webview.PageWebViewClient;
import com.bririlin.baoma.common.view.webview.QuarkWebView;
import com.bririlin.baoma.common.view.webview.TitleWebChromeClient;
import com.bririlin.baoma.data.model.page.PageModel;
import com.bririlin.baoma.data.store.local.AppSettings;
import com.bririlin.baoma.data.store.local.ConfigStore;

import dagger.Lazy;

/**
 * Static setters used by DaggerWebViewComponent. The method names do not follow the types they
 * take (injectWebClient takes the AgentCallback, injectChromeClient the PageWebViewClient), so
 * pair them by parameter type.
 */
public final class BrowserFragmentInjector {
  public static void injectWebClient(BrowserFragment instance, AgentCallback agentCallback) {
    instance.agentCallback = agentCallback;
  }

  public static void injectLayoutParams(BrowserFragment instance, FrameLayout.LayoutParams layoutParams) {
    instance.layoutParams = layoutParams;
  }

  public static void injectBridge(BrowserFragment instance, PageModel pageModel) {
    instance.pageModel = pageModel;
  }

  /**
   * The injector assigns this field but never calls it, so the web view is not yet linked to
   * either client.
   */
  public static void injectWebView(BrowserFragment instance, QuarkWebView webView) {
    instance.webView = webView;
  }

  public static void injectChromeClient(BrowserFragment instance, PageWebViewClient webViewClient) {
    instance.webViewClient = webViewClient;
  }

  public static void injectTitleChromeClient(BrowserFragment instance, TitleWebChromeClient chromeClient) {
    instance.chromeClient = chromeClient;
  }

  /**
   * This stores the Lazy handle, not a ConfigStore, and is the only setter that writes
   * configStore.
   */
  public static void injectShareDialog(BrowserFragment instance, Lazy<ConfigStore> configStore) {
    instance.configStore = configStore;
  }

  public static void injectSettings(BrowserFragment instance, Lazy<AppSettings> appSettings) {
    instance.appSettings = appSettings;
  }
}
