package com.bririlin.baoma.common.entity;

/**
 * Answer of the feedback request: {"code":200,"msg":"..."}; code 200 means the feedback was taken.
 */
public class FeedbackEntity {
    private int code;

    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
