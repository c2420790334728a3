/*
 * Static accessors for the three model-related request interfaces; each passes its interface's
 * class to the inherited locator lookup, so every call resolves through the same RequestLocator
 * mechanism as the other locators.
 */
package com.bririlin.baoma.via.business.locator;

import com.bririlin.baoma.via.business.request.ModelListRequest;
import com.bririlin.baoma.via.business.request.ModelRequest;
import com.bririlin.baoma.via.business.request.ModelTypeRequest;

import lib.business.core.framework.request.RequestLocator;

/**
 * 模型定位器
 */
public class ModelLocator extends RequestLocator {
    public static ModelRequest getModelRequest() {
        return locator(ModelRequest.class);
    }

    public static ModelListRequest getModelListRequest() {
        return locator(ModelListRequest.class);
    }

    public static ModelTypeRequest getModelTypeRequest() {
        return locator(ModelTypeRequest.class);
    }
}
