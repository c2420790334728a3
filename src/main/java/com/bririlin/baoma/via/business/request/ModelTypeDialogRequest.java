/*
 * Request contract for the model type dialog: editing takes a ModelTypeTable row, showing takes a
 * FragmentLifecycle and text, and opening, closing, dismissing and plain messages take only a tag.
 */
package com.bririlin.baoma.via.business.request;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import lib.business.core.framework.request.BaseRequest;
import lib.ring.core.base.lifecycle.FragmentLifecycle;

/**
 * Only showTitledMessage takes message text, placed before its tag.
 */
public interface ModelTypeDialogRequest extends BaseRequest {
    /**
     *  编辑模型类型对话框
     */
    void editTypeDialog(ModelTypeTable modelType, String tag);

    /**
     *  显示模型类型对话框
     */
    void showTypeDialog(FragmentLifecycle presenter, String text, String tag);

    /**
     *  打开对话框
     */
    void openDialog(String tag);

    /**
     *  关闭对话框
     */
    void closeDialog(String tag);

    /**
     *  关闭对话框
     */
    void dismissDialog(String tag);

    /**
     *  显示消息
     */
    void showMessage(String tag);

    /**
     *  显示消息
     */
    void showTitledMessage(String message, String tag);
}
