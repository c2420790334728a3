package com.bririlin.baoma.via.business.request;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import lib.business.core.framework.request.BaseRequest;

import java.util.List;

/**
 * saveOrder takes the list being moved and the index where it should land.
 */
public interface ModelTypeRequest extends BaseRequest {
    /**
     *  加载模型类型
     */
    void loadModelTypes();

    /**
     *  移动模型类型
     */
    void saveOrder(List<ModelTypeTable> modelTypes, int newPosition);

    /**
     *  保存模型类型
     */
    void updateModelType(ModelTypeTable modelTableType);

    /**
     * Updates an existing model type only.
     */
    void updateSingleModelType(ModelTypeTable modelTableType);

    /**
     * Closes the model type dialog.
     */
    void dismissModelTypeDialog();

    /**
     *  删除模型类型
     */
    void deleteModelType(ModelTypeTable table);

    /**
     * Closes the model screens.
     */
    void close();

    /**
     * Goes back to the model type list.
     */
    void backToModelTypes();
}
