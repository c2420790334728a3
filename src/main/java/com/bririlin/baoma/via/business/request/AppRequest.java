/*
 * Request contract with a single call taking an app name and a tag.
 */
package com.bririlin.baoma.via.business.request;

import lib.business.core.framework.request.BaseRequest;

public interface AppRequest extends BaseRequest {
    /**
     *  打开应用程序
     */
    void openApp(String appName,String tag);
}
