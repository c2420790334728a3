/*
 * Fills a BrowserFragment's web view, clients, layout params, page model, config and settings
 * through BrowserFragmentInjector, all built from one PageModule that the builder requires.
 * initialize wraps eight module factories in caching providers, none of which takes another
 * provider, so each object is created at most once per component. injectBrowserFragment resolves
 * six values during injection and passes the config store and app settings as Lazy handles that
 * are built on their first get().
 */
package com.bririlin.baoma.b.webview;

import android.widget.FrameLayout;

import com.bririlin.baoma.agent.AgentCallback;
import com.bririlin.baoma.common.view.webview.PageWebViewClient;
import com.bririlin.baoma.common.view.webview.QuarkWebView;
import com.bririlin.baoma.common.view.webview.TitleWebChromeClient;
import com.bririlin.baoma.page.providers.AgentCallbackFactory;
import com.bririlin.baoma.page.providers.ConfigFactory;
import com.bririlin.baoma.page.providers.LayoutParamsFactory;
import com.bririlin.baoma.page.providers.PageModelFactory;
import com.bririlin.baoma.page.providers.PageModule;
import com.bririlin.baoma.page.providers.PageSettingsFactory;
import com.bririlin.baoma.page.providers.WebClientFactory;
import com.bririlin.baoma.page.providers.WebSettingsFactory;
import com.bririlin.baoma.page.providers.WebViewFactory;
import com.bririlin.baoma.data.model.page.PageModel;
import com.bririlin.baoma.data.store.local.AppSettings;
import com.bririlin.baoma.data.store.local.ConfigStore;
import com.bririlin.baoma.browser.fragment.BrowserFragment;
import com.bririlin.baoma.browser.fragment.BrowserFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerWebViewComponent implements WebViewComponent {
  private Provider<AgentCallback> agentCallback;

  private Provider<FrameLayout.LayoutParams> layoutParams;

  private Provider<PageModel> pageModel;

  /**
   * The web view is cached like the rest, so every fragment injected by one component is given the
   * same QuarkWebView object.
   */
  private Provider<QuarkWebView> webView;

  private Provider<PageWebViewClient> webClient;

  private Provider<TitleWebChromeClient> chromeClient;

  private Provider<ConfigStore> config;

  private Provider<AppSettings> settings;

  private DaggerWebViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields take their values from these factories: chromeClient is filled by WebSettingsFactory
   * and settings by PageSettingsFactory.
   */
  private void initialize(final Builder builder) {
    this.agentCallback = DoubleCheck.provider(AgentCallbackFactory.create(builder.pageModule));
    this.layoutParams = DoubleCheck.provider(LayoutParamsFactory.create(builder.pageModule));
    this.pageModel = DoubleCheck.provider(PageModelFactory.create(builder.pageModule));
    this.webView = DoubleCheck.provider(WebViewFactory.create(builder.pageModule));
    this.webClient = DoubleCheck.provider(WebClientFactory.create(builder.pageModule));
    this.chromeClient = DoubleCheck.provider(WebSettingsFactory.create(builder.pageModule));
    this.config = DoubleCheck.provider(ConfigFactory.create(builder.pageModule));
    this.settings = DoubleCheck.provider(PageSettingsFactory.create(builder.pageModule));
  }

  /**
   * Each injector call paired with the provider it receives: injectWebClient gets the agent
   * callback, injectBridge the page model, injectChromeClient the PageWebViewClient,
   * injectTitleChromeClient the TitleWebChromeClient and injectShareDialog the config store.
   */
  private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
    BrowserFragmentInjector.injectWebClient(instance, agentCallback.get());
    BrowserFragmentInjector.injectLayoutParams(instance, layoutParams.get());
    BrowserFragmentInjector.injectBridge(instance, pageModel.get());
    BrowserFragmentInjector.injectWebView(instance, webView.get());
    BrowserFragmentInjector.injectChromeClient(instance, webClient.get());
    BrowserFragmentInjector.injectTitleChromeClient(instance, chromeClient.get());
    // The config store and settings are deferred as Lazy handles that read the cached providers,
    // so they are built on first get() and then shared by all fragments of this component.
    BrowserFragmentInjector.injectShareDialog(instance, DoubleCheck.lazy(config));
    BrowserFragmentInjector.injectSettings(instance, DoubleCheck.lazy(settings));
    return instance;
  }

  @Override
  public void inject(BrowserFragment browserFragment) {
    injectBrowserFragment(browserFragment);
  }

  public static final class Builder {
    private PageModule pageModule;

    private Builder() {
    }

    public WebViewComponent build() {
      // No default module: build() throws IllegalStateException naming PageModule if
      // pageModule(...) was never called.
      if (pageModule == null) {
        throw new IllegalStateException(PageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebViewComponent(this);
    }

    public Builder pageModule(PageModule pageModule) {
      // Null fails immediately with NullPointerException; a repeated call replaces the earlier
      // module.
      this.pageModule = Preconditions.checkNotNull(pageModule);
      return this;
    }
  }
}
