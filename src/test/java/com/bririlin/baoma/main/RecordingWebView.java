/*
 * Robolectric WebView shadow that records stop, find-all, find-next and clear-matches as words in
 * calls, find also with its text, so MainScreenTest can assert their exact order; all else comes
 * from ShadowWebView.
 */
package com.bririlin.baoma.main;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The stock web view shadow ignores stop and find; this one records them for MainScreenTest.
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    /**
     * One list per shadowed WebView, so calls to different pages stay apart.
     */
    final List<String> calls = new ArrayList<>();

    @Implementation
    protected void stopLoading() {
        calls.add("stop");
    }

    @Implementation
    protected void findAllAsync(String text) {
        calls.add("find " + text);
    }

    @Implementation
    protected void findNext(boolean forward) {
        calls.add(forward ? "next" : "previous");
    }

    @Implementation
    protected void clearMatches() {
        calls.add("clear");
    }
}
