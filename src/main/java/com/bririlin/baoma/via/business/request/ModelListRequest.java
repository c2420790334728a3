package com.bririlin.baoma.via.business.request;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import lib.business.core.framework.request.BaseRequest;

import java.util.List;

/**
 * showModels and hideModels take a model type row rather than a list, despite their parameter
 * names.
 */
public interface ModelListRequest extends BaseRequest {
    /**
     * 移动模型
     */
    void moveModels(List<ModelTable> modelTables, int newPosition);

    /**
     * 删除模型
     */
    void deleteModel(ModelTable modelTable);

    /**
     * 显示模型表
     */
    void showModels(ModelTypeTable modelTables);

    /**
     * 隐藏模型列表
     */
    void hideModels(ModelTypeTable modelTables);

    /**
     *  重新加载模型
     */
    void reloadModels();
}
