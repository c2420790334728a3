package com.bririlin.baoma.browser.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bririlin.baoma.R;
import com.bririlin.baoma.agent.AgentCallback;
import com.bririlin.baoma.b.webview.DaggerWebViewComponent;
import com.bririlin.baoma.base.ui.fragment.ListItem;
import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.view.webview.PageWebViewClient;
import com.bririlin.baoma.common.view.webview.QuarkWebView;
import com.bririlin.baoma.common.view.webview.TitleWebChromeClient;
import com.bririlin.baoma.data.model.page.PageModel;
import com.bririlin.baoma.data.store.local.AppSettings;
import com.bririlin.baoma.data.store.local.ConfigStore;
import com.bririlin.baoma.databinding.FragmentBrowserBinding;
import com.bririlin.baoma.page.providers.PageModule;
import com.bririlin.baoma.util.AppUtils;
import com.bririlin.baoma.via.business.HistoryBusiness;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.KeywordRequest;

import dagger.Lazy;
import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;

/**
 * One page of the main screen. Its web view shows the search of its model, else the URL handed to
 * it, else the home page. It answers the page events whose value is its fragment tag
 * "browserFragment:<index>", "loadUrl" when it is page 0, and "findText".
 */
public class BrowserFragment extends ListItem<FragmentBrowserBinding>
        implements PageWebViewClient.PageListener, TitleWebChromeClient.TitleListener,
        View.OnAttachStateChangeListener {

    private static final String FIRST_PAGE = "browserFragment:0";

    AgentCallback agentCallback;
    FrameLayout.LayoutParams layoutParams;
    PageModel pageModel;
    QuarkWebView webView;
    PageWebViewClient webViewClient;
    TitleWebChromeClient chromeClient;
    Lazy<ConfigStore> configStore;
    Lazy<AppSettings> appSettings;

    /**
     * The model whose search this page shows, or null.
     */
    private ModelTable modelTable;

    /**
     * The URL handed over by "loadUrl", or null for the home page.
     */
    private String url;

    /**
     * The title the page reported last.
     */
    private String title;

    /**
     * True until the current content has been handed to the web view.
     */
    private boolean loadPending = true;

    public static BrowserFragment newInstance() {
        return new BrowserFragment();
    }

    /**
     * Makes this page show the model's search: at once through reload(), else when the page next
     * comes on screen.
     */
    public void setModelTable(ModelTable modelTable) {
        this.modelTable = modelTable;
        this.url = null;
        loadPending = true;
    }

    /**
     * Loads the page's content now if its view exists; otherwise it loads once the view is made.
     */
    public void reload() {
        if (getView() != null) {
            load();
        }
    }

    private void load() {
        loadPending = false;
        if (modelTable != null) {
            String keyword = modelTable.getKeyword() == null ? "" : modelTable.getKeyword();
            webView.loadUrl(modelTable.getUrl().replace("%s", AppUtils.urlEncode(keyword)));
        } else {
            webView.loadUrl(url != null ? url : AppUtils.ensureHttpPrefix(AppUtils.siteUrl));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browser;
    }

    @Override
    protected String[] getPermissions() {
        return null;
    }

    @Override
    protected void setupComponent() {
        DaggerWebViewComponent.builder().pageModule(new PageModule(this)).build().inject(this);
        MessageBus.register(this);
    }

    @Override
    protected void unregisterEventBus() {
        MessageBus.unregister(this);
    }

    @Override
    protected void setupViews() {
        binding.webContainer.addView(webView, layoutParams);
        webViewClient.setListener(this);
        webView.setWebViewClient(webViewClient);
        chromeClient.setTitleListener(this);
        webView.setWebChromeClient(chromeClient);
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void bindListeners() {
        binding.getRoot().addOnAttachStateChangeListener(this);
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad-block switch may have changed in the settings.
        webViewClient.refreshInterceptEnabled();
    }

    @Override
    public boolean shouldLazyLoad() {
        return false;
    }

    @Override
    public void handleMessage(Message message) {
        String action = (String) message.getKey();
        Object value = message.getData();
        switch (action) {
            case "loadUrl":
                if (FIRST_PAGE.equals(getTag())) {
                    modelTable = null;
                    url = (String) value;
                    loadPending = true;
                    reload();
                }
                return;
            case "findText":
                // The text is searched on every page; an empty text clears the matches.
                String text = (String) value;
                if (TextUtils.isEmpty(text)) {
                    webView.clearMatches();
                } else {
                    webView.findAllAsync(text);
                }
                return;
            case "setWebLiteCycle":
                // The current page runs, the others pause.
                if (isOwnKey(value)) {
                    webView.onResume();
                } else {
                    webView.onPause();
                }
                return;
            default:
                break;
        }
        if (!isOwnKey(value)) {
            return;
        }
        switch (action) {
            case "currentGoBack":
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ActionRequestLocator.getKeywordRequest().findKeyword(getPageKey());
                }
                break;
            case "currentGoForward":
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case "refreshPage":
                webView.reload();
                break;
            case "stopPager":
                webView.stopLoading();
                break;
            case "share":
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
                startActivity(Intent.createChooser(send, getString(R.string.share_page)));
                break;
            case "findTextNext":
                webView.findNext(true);
                break;
            case "findTextForword":
                webView.findNext(false);
                break;
            case "pageTitleChange":
                String pageTitle = title != null ? title : webView.getTitle();
                ActionRequestLocator.getAppRequest().openApp(pageTitle, getPageKey());
                ActionRequestLocator.getKeywordRequest().sortKeyword(pageTitle, getPageKey());
                break;
            case "getUrl":
            case "getCurrentModelType":
                // A model page opens the search set to its model type, another page with its URL.
                KeywordRequest request = ActionRequestLocator.getKeywordRequest();
                if (modelTable != null) {
                    request.setKeywordById(modelTable.getModelId(), getPageKey());
                } else {
                    request.updateKeyword(webView.getUrl(), getPageKey());
                }
                break;
            default:
                break;
        }
    }

    private boolean isOwnKey(Object value) {
        return value != null && value.equals(getTag());
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // A page whose model changed while it was off screen loads when it comes back.
        if (loadPending) {
            load();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }

    @Override
    public void onTitleReceived(String title) {
        this.title = title;
        ActionRequestLocator.getKeywordRequest().joinKeywordWith(getTag(), title);
    }

    @Override
    public void onHistoryItem(String title, String url) {
        new HistoryBusiness().addHistory(new HistoryTable(null, title, url), getPageKey());
    }

    @Override
    public void onPageLoaded(WebView view, String url) {

    }

    @Override
    public void onUrlLoaded(String url) {

    }

    @Override
    public void onAdPageChanged(boolean matched) {
        ActionRequestLocator.getKeywordRequest().setKeywordEnabled(matched, getPageKey());
    }

    @Override
    public void onPageStart() {

    }
}
