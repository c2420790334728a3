package com.bririlin.baoma.agent;

import android.content.Context;

import com.bririlin.baoma.util.AppUtils;

import java.io.File;

/**
 * Clears the cache the app keeps outside its internal cache directory.
 */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    /**
     * Deletes everything in the external cache directory, if there is one.
     */
    public static void clear(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                AppUtils.deleteRecursively(file);
            }
        }
    }
}
