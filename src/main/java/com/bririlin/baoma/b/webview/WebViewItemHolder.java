/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.bririlin.baoma.b.webview;

class WebViewItemHolder {
}
