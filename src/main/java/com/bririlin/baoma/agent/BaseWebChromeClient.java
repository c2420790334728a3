package com.bririlin.baoma.agent;

import android.webkit.WebChromeClient;

/**
 * Common base of the app's web chrome clients.
 */
public class BaseWebChromeClient extends WebChromeClient {
}
