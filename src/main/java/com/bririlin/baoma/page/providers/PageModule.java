/*
 * Provides the parts of a web page screen: a PageModel, the AppSettings and ConfigStore instances
 * from getInstance, full-size FrameLayout params, an AgentCallbackImpl, a TitleWebChromeClient,
 * and a QuarkWebView and PageWebViewClient built on the host's context. The factories in this
 * package that take a PageModule each wrap one of these methods and call it on every get.
 */
package com.bririlin.baoma.page.providers;

import android.widget.FrameLayout;

import com.bririlin.baoma.agent.AgentCallback;
import com.bririlin.baoma.app.ui.base.host.HostComponent;
import com.bririlin.baoma.common.view.webview.PageWebViewClient;
import com.bririlin.baoma.common.view.webview.QuarkWebView;
import com.bririlin.baoma.common.view.webview.TitleWebChromeClient;
import com.bririlin.baoma.data.model.page.PageModel;
import com.bririlin.baoma.data.store.local.AppSettings;
import com.bririlin.baoma.data.store.local.ConfigStore;

public class PageModule {

    private HostComponent host;

    public PageModule(HostComponent host) {
        this.host = host;
    }

    PageModel providePageModel() {
        return new PageModel();
    }

    AppSettings providePageSettings() {
        return AppSettings.getInstance();
    }

    FrameLayout.LayoutParams provideLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * The callback receives this module and stores it in its own field.
     */
    AgentCallback provideAgentCallback() {
        return new AgentCallbackImpl(this);
    }

    TitleWebChromeClient provideWebSettings() {
        return new TitleWebChromeClient();
    }

    /**
     * The web view and web client are built from host.getContext() at call time, so they use
     * whatever context the host returns at that moment.
     */
    QuarkWebView provideWebView() {
        return new QuarkWebView(host.getContext());
    }

    PageWebViewClient provideWebClient() {
        return new PageWebViewClient(host.getContext());
    }

    ConfigStore provideConfig() {
        return ConfigStore.getInstance();
    }

}
