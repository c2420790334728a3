/*
 * A settings page whose content comes from the XML resource c and which lists the external storage
 * permissions, write before read. Its lifecycle hooks and its event handler are all empty, so its
 * behaviour comes from BaseXmlPage and the XML.
 */
package com.bririlin.baoma.ui.settings;

import android.Manifest;

import com.bririlin.baoma.R;
import com.bririlin.baoma.base.fragment.BaseXmlPage;

import lib.event.bus.core.message.Message;

public class WriteStoragePermissionPage extends BaseXmlPage {

    public static WriteStoragePermissionPage create() {
        return new WriteStoragePermissionPage();
    }

    @Override
    protected String[] getPermissions() {
        // Write is listed before read, the reverse of the order the other storage pages use.
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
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
        return R.xml.c;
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
