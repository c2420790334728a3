package com.bririlin.baoma.via.business.request;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import lib.business.core.framework.request.BaseRequest;

import java.util.List;

/**
 * loadModels and refreshModels take a model type row rather than a list, despite their parameter
 * names.
 */
public interface ModelListRequest extends BaseRequest {
    /**
     * 移动模型
     */
    void saveOrder(List<ModelTable> modelTables, int newPosition);

    /**
     * 删除模型
     */
    void delete(ModelTable modelTable);

    /**
     * Updates an existing model only.
     */
    void updateModel(ModelTable modelTable);

    /**
     * 显示模型表
     */
    void loadModels(ModelTypeTable modelTables);

    /**
     * Loads the models of the type again.
     */
    void refreshModels(ModelTypeTable modelTables);

    /**
     * Shows the models screen.
     */
    void openModels();
}
