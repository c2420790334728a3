package com.bririlin.baoma.via.business.request;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import lib.business.core.framework.request.BaseRequest;

import java.util.List;

/**
 * moveModelTypes takes the list being moved and the index where it should land.
 */
public interface ModelTypeRequest extends BaseRequest {
    /**
     *  加载模型类型
     */
    void loadModelTypes();

    /**
     *  移动模型类型
     */
    void moveModelTypes(List<ModelTypeTable> modelTypes, int newPosition);

    /**
     *  保存模型类型
     */
    void saveModelType(ModelTypeTable modelTableType);

    /**
     *  清除模型类型
     */
    void clearModelTypes();

    /**
     *  删除模型类型
     */
    void deleteModelType(ModelTypeTable table);

    /**
     *  排序模型类型
     */
    void sortModelTypes();

    /**
     *  刷新模型类型
     */
    void refreshModelTypes();
}
