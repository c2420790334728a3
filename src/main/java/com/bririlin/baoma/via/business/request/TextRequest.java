package com.bririlin.baoma.via.business.request;

import lib.business.core.framework.request.BaseRequest;

/**
 * Every text operation takes only a tag; any text content is not passed through these calls.
 */
public interface TextRequest extends BaseRequest {
    /**
     * 设置文本
     */
    void setText(String tag);

    /**
     * 编辑文本
     */
    void editText(String tag);

    /**
     * 读取文本
     */
    void readText(String tag);

    /**
     * 写入文本
     */
    void writeText(String tag);

    /**
     * 附加文本
     */
    void appendText(String tag);

    /**
     * 选择文本
     */
    void selectText(String tag);
}
