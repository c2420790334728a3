package com.bririlin.baoma.agent;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * One web page in a plain WebView, with a thin progress bar over its top edge while it loads.
 * Built in steps: with(activity), then setAgentWebParent(container, layoutParams),
 * useDefaultIndicator(colorRes) and createAgentWeb() give the preparer; its ready() puts the view
 * into the container and go(url) loads the page.
 */
public class AgentWeb {
    private final WebLifeCycle lifeCycle;

    private AgentWeb(WebView webView) {
        this.lifeCycle = new WebLifeCycle(webView);
    }

    /**
     * Starts building a page for the activity.
     */
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Returns the handle that ends the page.
     */
    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    /**
     * Collects where the page goes and the colour of its progress bar.
     */
    public static final class Builder {
        private final Activity activity;
        private ViewGroup container;
        private ViewGroup.LayoutParams layoutParams;
        private int colorRes;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The page is added to the container with these layout parameters.
         */
        public Builder setAgentWebParent(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
            this.container = container;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * The progress bar is drawn in this colour resource.
         */
        public Builder useDefaultIndicator(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    /**
     * Creates the views and loads the page.
     */
    public static final class PreAgentWeb {
        private final Builder builder;
        private WebView webView;

        PreAgentWeb(Builder builder) {
            this.builder = builder;
        }

        /**
         * Puts the web view and its progress bar into the container; later calls do nothing.
         */
        public PreAgentWeb ready() {
            if (webView != null) {
                return this;
            }
            Activity activity = builder.activity;
            FrameLayout frame = new FrameLayout(activity);
            webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, builder.colorRes)));
            int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new ProgressClient(progressBar));
            builder.container.addView(frame, builder.layoutParams);
            return this;
        }

        /**
         * Loads the URL and returns the page.
         */
        public AgentWeb go(String url) {
            ready();
            webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }

    /**
     * Ends the page.
     */
    public static final class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        /**
         * Takes the web view out of its parent and destroys it.
         */
        public void onDestroy() {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
    }

    /**
     * Shows the load progress; the bar goes away when the page is complete.
     */
    private static final class ProgressClient extends WebChromeClient {
        private final ProgressBar progressBar;

        ProgressClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
