/*
 * A settings page whose content comes from the XML resource f and which lists no permissions. Its
 * lifecycle hooks and its event handler are all empty.
 */
package com.bririlin.baoma.ui.settings;

import com.bririlin.baoma.R;
import com.bririlin.baoma.base.fragment.BaseXmlPage;

import lib.event.bus.core.message.Message;

public class NoPermissionPage extends BaseXmlPage {

    public static NoPermissionPage create() {
        return new NoPermissionPage();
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
        return R.xml.f;
    }

    @Override
    protected void onBind() {

    }

    @Override
    protected void onInit() {

    }

    @Override
    protected String[] getPermissions() {
        // Null means no permissions are listed for this page.
        return null;
    }

    @Override
    protected void onSetup() {

    }

    @Override
    protected void onRelease() {

    }
}
