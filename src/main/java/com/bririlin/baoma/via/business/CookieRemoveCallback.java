/*
 * Receives the Boolean that CookieManager.removeAllCookies reports when ClearCookiesTask asks it
 * to remove all cookies.
 */
package com.bririlin.baoma.via.business;

import android.webkit.ValueCallback;

class CookieRemoveCallback implements ValueCallback<Boolean> {
    final ClearCookiesTask task;

    CookieRemoveCallback(ClearCookiesTask task) {
        this.task = task;
    }

    @Override
    public void onReceiveValue(Boolean value) {
    }
}
