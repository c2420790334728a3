/*
 * Static accessors, one per request interface, that each pass that interface's class to the
 * inherited locator lookup and return what it yields. Callers get an implementation typed only by
 * the interface, never by a concrete class.
 */
package com.bririlin.baoma.via.business.locator;

import com.bririlin.baoma.via.business.request.AppRequest;
import com.bririlin.baoma.via.business.request.FileRequest;
import com.bririlin.baoma.via.business.request.KeywordRequest;
import com.bririlin.baoma.via.business.request.ModelTypeDialogRequest;
import com.bririlin.baoma.via.business.request.SettingsRequest;
import com.bririlin.baoma.via.business.request.TextRequest;

import lib.business.core.framework.request.RequestLocator;

/**
 * 动作请求定位器
 */
public class ActionRequestLocator extends RequestLocator {
    public static SettingsRequest getSettingsRequest() {
        return locator(SettingsRequest.class);
    }

    public static KeywordRequest getKeywordRequest() {
        return locator(KeywordRequest.class);
    }

    public static TextRequest getTextRequest() {
        return locator(TextRequest.class);
    }

    /**
     * Despite the short method name, this resolves ModelTypeDialogRequest.
     */
    public static ModelTypeDialogRequest getModelDialogRequest() {
        return locator(ModelTypeDialogRequest.class);
    }

    public static FileRequest getFileRequest() {
        return locator(FileRequest.class);
    }

    public static AppRequest getAppRequest() {
        return locator(AppRequest.class);
    }
}
