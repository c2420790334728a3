package com.bririlin.baoma.via.business.request;

import lib.business.core.framework.request.BaseRequest;
import lib.support.app.view.edit.EditPresenter;

/**
 * A single method takes the presenter, class name, text, selection and tag together.
 */
public interface EditorRequest extends BaseRequest {
    /**
     * 插入文本
     */
    void insertText(EditPresenter presenter, String className, String text, String selected, String tag);
}
