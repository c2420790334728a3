/*
 * A settings page whose content comes from the XML resource d and which lists the external storage
 * permissions, read before write. Its lifecycle hooks and its event handler are all empty, so its
 * behaviour comes from BaseXmlPage and the XML.
 */
package com.bririlin.baoma.ui.settings;

import android.Manifest;

import com.bririlin.baoma.R;
import com.bririlin.baoma.base.fragment.BaseXmlPage;

import lib.event.bus.core.message.Message;

public class ReadStoragePermissionPage extends BaseXmlPage {

    public static ReadStoragePermissionPage create() {
        return new ReadStoragePermissionPage();
    }

    @Override
    protected String[] getPermissions() {
        // The same pair, in the same order, as ReadWriteStoragePermissionPage.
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
        return R.xml.d;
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
