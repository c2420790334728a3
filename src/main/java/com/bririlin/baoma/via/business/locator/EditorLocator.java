/*
 * Static accessor that passes the EditorRequest class to the inherited locator lookup and returns
 * what it resolves.
 */
package com.bririlin.baoma.via.business.locator;

import com.bririlin.baoma.via.business.request.EditorRequest;

import lib.business.core.framework.request.RequestLocator;

/**
 * 编辑器定位器
 */
public class EditorLocator extends RequestLocator {
    public static EditorRequest getEditorRequest() {
        return locator(EditorRequest.class);
    }

}
