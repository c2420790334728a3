/*
 * Watches WebView page loads on behalf of a listener and can block requests. onPageStarted flags a
 * new load and reports whether its URL contains the start-page address. onPageFinished then, once
 * per flagged load, reports the current back/forward entry as history and reports the loaded URL,
 * skipping the start page and AppUtils.siteUrl. shouldInterceptRequest answers URLs accepted by
 * HostWhitelist.isWhitelisted with an empty text response and counts them in a preference. It does
 * this only while the preference switch, read at construction or by refreshInterceptEnabled, is
 * on.
 */
package com.bririlin.baoma.common.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.agent.BaseWebViewClient;
import com.bririlin.baoma.util.AppUtils;
import com.bririlin.baoma.via.repertory.bean.HostWhitelist;

import java.io.ByteArrayInputStream;

import lib.common.core.AppManager;

public class PageWebViewClient extends BaseWebViewClient {

    private PageListener listener;
    /**
     * Set by onPageStarted and cleared by the next onPageFinished that has a listener, so a
     * further finish callback without a new start reports no history and no URL.
     */
    private boolean pageStarted;

    private boolean interceptEnabled;
    private Context context;

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    public PageWebViewClient(Context context) {
        this.context = context;
        // Defaults to true when the switch was never stored; a later change to the setting takes
        // effect only after refreshInterceptEnabled.
        this.interceptEnabled = AppManager.getInstance().getPreferences().get(
                context.getString(R.string.ej), true);
    }

    // 重新读取拦截开关的状态
    public void refreshInterceptEnabled() {
        this.interceptEnabled = AppManager.getInstance().getPreferences().get(
                context.getString(R.string.ej), true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // With no listener the method returns before pageStarted is cleared, so the flag stays set
        // until a later finish that does have a listener.
        if (listener == null) return;
        listener.onPageLoaded(view, url);

        if (pageStarted) {
            /*
             * 设置pageStarted为false，只有从onPageStarted方法进入onPageFinished方法才会进入此端
             * 处理WebHistoryItem
             */
            pageStarted = false;

            // The title and URL come from the entry the WebView treats as current, not from the
            // url argument.
            WebHistoryItem webHistoryItem = view.copyBackForwardList().getCurrentItem();
            if (webHistoryItem == null) {
                // 没有历史记录项时使用当前url
                if (!url.equals("https://www.start-page.example") && !url.equals(AppUtils.siteUrl)) {
                    // With no history entry, the URL is used as the title as well.
                    listener.onHistoryItem(url, url);
                }
            } else {
                String title = webHistoryItem.getTitle();
                String url1 = webHistoryItem.getUrl();
                if (!url1.equals("https://www.start-page.example") && !url1.equals(AppUtils.siteUrl)) {
                    listener.onHistoryItem(title, url1);
                }
            }

            // siteUrl is excluded from onUrlLoaded, but the start page is not.
            if (!url.equals(AppUtils.siteUrl)) {
                listener.onUrlLoaded(AppUtils.firstMatch(url));
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            // matched is true whenever the URL contains the start-page address anywhere, so paths
            // under it also count.
            listener.onAdPageChanged(
                    url.contains("https://www.start-page.example"));
        }
        pageStarted = true;
        if (listener != null) {
            listener.onPageStart();
        }
    }


    @SuppressWarnings("deprecation")
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // With interception off, every request goes to the base client unchanged.
        if (!interceptEnabled) return super.shouldInterceptRequest(view, url);

        boolean whitelisted = HostWhitelist.isWhitelisted(url);

        // 如果是广告网址则返回空的文本流，否则继续执行加载
        if (whitelisted) {
            // Increments the stored count of blocked requests: an absent value reads as 0, so the
            // first block stores 1 and the next stores 2.
            AppManager.getInstance().getPreferences().put(
                    context.getString(R.string.ad),
                    AppManager.getInstance().getPreferences().get(
                            context.getString(R.string.ad),
                            0) + 1
            );
            // An empty text/plain body hands the WebView a blank resource instead of letting it
            // fetch the URL.
            return new WebResourceResponse(
                    "text/plain",
                    "UTF-8",
                    new ByteArrayInputStream("".getBytes())
            );
        }
        return super.shouldInterceptRequest(view, url);
    }

    public interface PageListener {
        void onPageLoaded(WebView view, String url);

        void onUrlLoaded(String url);

        void onHistoryItem(String title, String url);

        void onAdPageChanged(boolean matched);

        void onPageStart();
    }

}
