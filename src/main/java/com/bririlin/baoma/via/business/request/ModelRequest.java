package com.bririlin.baoma.via.business.request;

import com.bririlin.baoma.common.entity.table.ModelTable;

import lib.business.core.framework.request.BaseRequest;

/**
 * Saving takes one model row; opening the editor takes no arguments.
 */
public interface ModelRequest extends BaseRequest {
    /**
     *  保存模型
     */
    void updateModelEdit(ModelTable modelTable);

    /**
     * Shows the model editor.
     */
    void openModel();
}
