/*
 * A WebView that configures itself when constructed. Fixed WebSettings are set first, then
 * applySettings overlays the values kept in app preferences for cache and database use, text zoom,
 * JavaScript, user agent and zoom. The public setters each reread one preference and can be called
 * again after the user changes it. The unmodified user agent is captured once under the preference
 * key userAgentNormal, and every later instance reuses it as the base for the user agent choices.
 */
package com.bririlin.baoma.common.view.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bririlin.baoma.R;

import lib.common.core.AppManager;

public class QuarkWebView extends WebView {

    /**
     * The base user agent, taken from the stored userAgentNormal value or from the WebView's own
     * string; it must be set before setUserAgent or replaceUserAgentPart runs.
     */
    private String defaultUserAgent;

    public QuarkWebView(Context context) {
        super(context);
        configureSettings();
    }

    public QuarkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public QuarkWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

    private void configureSettings() {
        WebSettings settings = this.getSettings();
        // 是否允许访问文件
        settings.setAllowFileAccess(true);
        // Runs before applySettings so that defaultUserAgent is ready when setUserAgent reads it.
        initUserAgent(settings);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 是否阻止网络图像
        settings.setBlockNetworkImage(true);
        // 是否支持多窗口
        settings.setSupportMultipleWindows(false);
        // 是否显示缩放工具
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        // 是否开启定位
        settings.setGeolocationEnabled(true);
        // 是否开启本地DOM存储
        settings.setDomStorageEnabled(true);
        // 是否使用宽视窗
        settings.setUseWideViewPort(true);
        // 设置WebView是否允许访问 ContentProvider 的内容
        settings.setAllowContentAccess(true);
        // 设置 WebView 是否允许通过 file scheme URL 访问其他文件的内容
        settings.setAllowFileAccessFromFileURLs(false);
        // 开启cache
        settings.setAppCacheEnabled(true);
        // Both this and the app cache setting above are overwritten by setTrace inside
        // applySettings, whose stored default is false.
        settings.setDatabaseEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        applySettings();
    }

    // 是真正设置webview属性的地方
    private void applySettings() {
        setTrace();
        setFontSize();
        setJavaScript();
        setUserAgent();
        setZoomPage();
    }

    public void setFontSize() {
        String fontSizeByte = AppManager.getInstance().getPreferences().get(
                getResources().getString(R.string.ci),
                getResources().getStringArray(R.array.b)[0]
        );
        // The stored value is a numeric string such as "100", used as a text zoom percentage; a
        // non-numeric value makes parseInt throw NumberFormatException.
        int fontsize = Integer.parseInt(fontSizeByte);
        getSettings().setTextZoom(fontsize);
    }

    public void setJavaScript() {
        boolean javascriptState = AppManager.getInstance().getPreferences().get(
                getResources().getString(R.string.ek),
                true
        );
        getSettings().setJavaScriptEnabled(javascriptState);
        // The same switch also lets scripts open windows without a user gesture.
        getSettings().setJavaScriptCanOpenWindowsAutomatically(javascriptState);
    }

    public void setTrace() {
        boolean traceState = AppManager.getInstance().getPreferences().get(
                getResources().getString(R.string.el),
                false
        );
        getSettings().setDatabaseEnabled(traceState);
        getSettings().setAppCacheEnabled(traceState);
    }

    public void setUserAgent() {
        // uaState selects the mode: 0 appends a fixed suffix to the base agent; a value equal to
        // the length of R.array.j, one past its last index, uses the custom string stored under
        // R.string.eq; any other value uses the string stored under R.string.er.
        int uaState = AppManager.getInstance().getPreferences().get(
                getResources().getString(R.string.ag),
                0
        );
        // 为0时在默认userAgent后追加标识
        if (uaState == 0)
            getSettings().setUserAgentString(
                    defaultUserAgent +
                            " SearchCraft QuarkSearch/2.0 ");
        else if (uaState == getResources().getStringArray(R.array.j).length) {
                // 自己写的userAgent
                getSettings().setUserAgentString(AppManager.getInstance().getPreferences().get(
                        getResources().getString(R.string.eq),
                        defaultUserAgent)
                );
            } else {
                // 选择的userAgent
                String defaultUA = getResources().getStringArray(R.array.j)[0];
                // Falls back to the first entry of R.array.j when nothing is stored.
                String humanMode = AppManager.getInstance().getPreferences().get(
                        getResources().getString(R.string.er),
                        defaultUA
                );
                getSettings().setUserAgentString(replaceUserAgentPart(humanMode));
            }

    }

    public void setZoomPage() {
        boolean zoomPage = AppManager.getInstance().getPreferences().get(
                getResources().getString(R.string.em),
                true
        );
        getSettings().setSupportZoom(zoomPage);
        getSettings().setBuiltInZoomControls(zoomPage);
    }

    public String replaceUserAgentPart(String humanMode) {
        // Only the text between the first '(' and the first ')' is swapped. For example, base
        // "Mozilla/5.0 (Linux; Android 9) AppleWebKit" with humanMode "X11; Linux x86_64" gives
        // "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit". replace also changes any other occurrence
        // of that text, and a base without a '(' before a ')' makes substring throw.
        int begin = defaultUserAgent.indexOf("(");
        int last = defaultUserAgent.indexOf(")");
        String partUserAgent = defaultUserAgent.substring(begin + 1, last);
        return defaultUserAgent.replace(partUserAgent, humanMode);
    }

    private void initUserAgent(WebSettings settings) {
        String userAgentNormal = AppManager.getInstance().getPreferences().get("userAgentNormal", null);
        if (TextUtils.isEmpty(userAgentNormal)) {
            // This reads the WebView's string before setUserAgent changes it, so the stored agent
            // is untouched and later instances do not build on an already modified agent.
            defaultUserAgent = settings.getUserAgentString();
            AppManager.getInstance().getPreferences().put("userAgentNormal", settings.getUserAgentString());
        } else {
            defaultUserAgent = userAgentNormal;
        }
    }


}
