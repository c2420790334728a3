/*
 * Passes each page title reported by the WebView to an optional listener after the base client has
 * handled it; with no listener set, titles reach only the base class.
 */
package com.bririlin.baoma.common.view.webview;

import android.webkit.WebView;

import com.bririlin.baoma.agent.BaseWebChromeClient;

public class TitleWebChromeClient extends BaseWebChromeClient {

    private TitleListener titleListener;

    public void setTitleListener(TitleListener listener) {
        this.titleListener = listener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleListener != null) {
            titleListener.onTitleReceived(title);
        }
    }

    public interface TitleListener {
        void onTitleReceived(String title);
    }

}
