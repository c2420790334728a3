/*
 * Static accessor that passes the ISplashRequest interface class to the inherited locator lookup
 * and returns what it resolves.
 */
package com.bririlin.baoma.via.business.locator;

import com.bririlin.baoma.via.business.request.ISplashRequest;

import lib.business.core.framework.request.RequestLocator;

/**
 * 启动界面定位器
 */
public class SplashLocator extends RequestLocator {
    public static ISplashRequest getSplashRequest() {
        return  locator(ISplashRequest.class);
    }
}
