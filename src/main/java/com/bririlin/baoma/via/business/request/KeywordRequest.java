/*
 * Request contract for keyword operations. Most calls take only a tag, while a few add one input:
 * an index or a Long id to pick a keyword, the keyword text with its ModelTypeTable when adding, a
 * boolean for enabling, and a text or alias for update, rename, join, keep and sort.
 * reloadKeywords takes nothing.
 */
package com.bririlin.baoma.via.business.request;

import com.bririlin.baoma.common.entity.table.ModelTypeTable;

import lib.business.core.framework.request.BaseRequest;

/**
 * Argument order differs between calls: joinKeywordWith and sortKeyword put the tag first, while
 * keepKeyword, renameKeyword and the rest put it last, so each call must match its own signature.
 */
public interface KeywordRequest extends BaseRequest {
    /**
     * 设置位于索引处的关键字
     */
    void setKeywordAt(int index, String tag);

    /**
     * 根据Id设置关键字
     */
    void setKeywordById(Long keywordId, String tag);

    /**
     * 添加关键字
     */
    void addKeyword(String keyword, ModelTypeTable modelType, String tag);

    /**
     * 设置关键字使能
     */
    void setKeywordEnabled(boolean enabled, String tag);

    /**
     * 清除关键字
     */
    void clearKeyword(String tag);

    /**
     * 更新关键字
     */
    void updateKeyword(String keyword, String tag);

    /**
     * 删除关键字
     */
    void deleteKeyword(String tag);

    /**
     * 查找关键字
     */
    void findKeyword(String tag);

    /**
     * 重新加载关键字
     */
    void reloadKeywords();

    /**
     * 隐藏关键字
     */
    void hideKeyword(String tag);

    /**
     * 加入关键字
     */
    void joinKeyword(String tag);

    /**
     * 加入关键字
     */
    void joinKeywordWith(String tag, String keyword);

    /**
     * 保持关键字
     */
    void keepKeyword(String alias, String tag);

    /**
     * 标记关键字
     */
    void markKeyword(String tag);

    /**
     * 打开关键字
     */
    void openKeyword(String tag);

    /**
     * 重命名关键字
     */
    void renameKeyword(String keyword, String tag);

    /**
     * 排序关键字
     */
    void sortKeyword(String tag, String alias);

    /**
     * 解锁关键字
     */
    void unlockKeyword(String tag);

    /**
     * 验证关键字
     */
    void validateKeyword(String tag);

    /**
     * 查看关键字
     */
    void watchKeyword(String tag);

    /**
     * 导出关键字
     */
    void exportKeyword(String tag);

    /**
     * 分享关键字
     */
    void shareKeyword(String tag);

}
