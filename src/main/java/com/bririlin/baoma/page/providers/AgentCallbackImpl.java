/*
 * Implements AgentCallback by answering false to each shouldOverrideUrl request, whatever
 * container id or URLs are passed, and keeps the PageModule that created it.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.agent.AgentCallback;

class AgentCallbackImpl implements AgentCallback {

    final PageModule module;

    AgentCallbackImpl(PageModule module) {
        this.module = module;
    }

    @Override
    public boolean shouldOverrideUrl(String containerId, String[] urls, String url) {
        return false;
    }
}
