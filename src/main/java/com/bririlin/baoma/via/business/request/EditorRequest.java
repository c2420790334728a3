package com.bririlin.baoma.via.business.request;

import lib.business.core.framework.request.BaseRequest;
import lib.ring.core.base.lifecycle.FragmentLifecycle;

/**
 * A single method takes the page lifecycle, the three feedback texts and the tag together.
 */
public interface EditorRequest extends BaseRequest {
    /**
     * 提交反馈
     */
    void submitFeedback(FragmentLifecycle lifecycle, String name, String contact, String content, String tag);
}
