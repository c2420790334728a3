/*
 * Request contract for files: saving takes an array of paths, deleting takes an index, and
 * archiving takes only the tag.
 */
package com.bririlin.baoma.via.business.request;

import lib.business.core.framework.request.BaseRequest;

public interface FileRequest extends BaseRequest {
    /**
     *  保存文件
     */
    void saveFiles(String[] paths, String tag);

    /**
     *  删除文件
     */
    void deleteFile(int index, String tag);

    /**
     *  归档文件
     */
    void archiveFile(String tag);
}
