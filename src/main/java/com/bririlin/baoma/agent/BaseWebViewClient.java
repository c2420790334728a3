package com.bririlin.baoma.agent;

import android.webkit.WebViewClient;

/**
 * Common base of the app's web view clients.
 */
public class BaseWebViewClient extends WebViewClient {
}
