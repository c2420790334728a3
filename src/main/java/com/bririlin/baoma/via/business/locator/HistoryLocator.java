/*
 * Static accessor that passes the HistoryRequest class to the inherited locator lookup and returns
 * what it resolves.
 */
package com.bririlin.baoma.via.business.locator;

import com.bririlin.baoma.via.business.request.HistoryRequest;

import lib.business.core.framework.request.RequestLocator;

/**
 * 历史记录定位器
 */
public class HistoryLocator extends RequestLocator {
    public static HistoryRequest getHistoryRequest() {
        return locator(HistoryRequest.class);
    }
}
