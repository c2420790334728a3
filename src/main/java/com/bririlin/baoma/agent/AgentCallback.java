package com.bririlin.baoma.agent;

/**
 * Asked whether a page's URL is taken over instead of loaded in the web view.
 */
public interface AgentCallback {
    /**
     * Returns true when the URL is handled by the callback and must not be loaded.
     */
    boolean shouldOverrideUrl(String containerId, String[] urls, String url);
}
