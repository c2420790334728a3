/*
 * A settings page whose content comes from the XML resource e and which lists the external storage
 * permissions, read before write. Its lifecycle hooks and its event handler are all empty, so its
 * behaviour comes from BaseXmlPage and the XML.
 */
package com.bririlin.baoma.ui.settings;

import android.Manifest;

import com.bririlin.baoma.R;
import com.bririlin.baoma.base.fragment.BaseXmlPage;

import lib.event.bus.core.message.Message;

public class ReadWriteStoragePermissionPage extends BaseXmlPage {

    public static ReadWriteStoragePermissionPage create() {
        return new ReadWriteStoragePermissionPage();
    }

    @Override
    protected String[] getPermissions() {
        // Identical to the ReadStoragePermissionPage list; only the XML resource differs.
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected void onPreload() {

    }

    @Override
    protected void onPostLoad() {

    }

    @Override
    public void onEvent(Message event) {

    }

    @Override
    protected int getXmlResId() {
        return R.xml.e;
    }

    @Override
    protected void onBind() {

    }

    @Override
    protected void onInit() {

    }

    @Override
    protected void onSetup() {

    }

    @Override
    protected void onRelease() {

    }
}
