/*
 * Request contract for history rows: adding takes a HistoryTable row, removing and selecting take
 * only a tag, and clearing takes no arguments.
 */
package com.bririlin.baoma.via.business.request;

import com.bririlin.baoma.common.entity.table.HistoryTable;

import lib.business.core.framework.request.BaseRequest;

public interface HistoryRequest extends BaseRequest {
    /**
     * 添加历史
     */
    void addHistory(HistoryTable history, String tag);

    /**
     * 移除历史
     */
    void removeHistory(String tag);

    /**
     * 清除历史
     */
    void clearHistory();

    /**
     * 选择历史
     */
    void selectHistory(String tag);
}
