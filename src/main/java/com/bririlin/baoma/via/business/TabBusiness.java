package com.bririlin.baoma.via.business;

import b.e.a.a.c_2;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.FileRequest;

/**
 * Each FileRequest method only posts an action: saveFiles posts SetTabLayoutTabs, deleteFile
 * SetTab, archiveFile CleanTabs.
 */
public class TabBusiness extends c_2<ActionRequestLocator> implements FileRequest {

    @Override
    public void saveFiles(String[] titles, String tag) {
        this.a(new SetTabLayoutTabs(this, titles, tag));
    }

    @Override
    public void deleteFile(int id, String tag) {
        this.a(new SetTab(this, id, tag));
    }

    @Override
    public void archiveFile(String tag) {
        this.a(new CleanTabs(this, tag));
    }

    /**
     * Nothing to release; this class declares no fields.
     */
    @Override
    public void onDestroy() {

    }
}
