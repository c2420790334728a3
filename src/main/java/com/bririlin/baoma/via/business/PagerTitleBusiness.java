package com.bririlin.baoma.via.business;

import b.e.a.a.c_2;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.AppRequest;

/**
 * AppRequest's openApp only posts SetPagerTitle; onDestroy has nothing to release.
 */
public class PagerTitleBusiness extends c_2<ActionRequestLocator> implements AppRequest {

    @Override
    public void openApp(String title, String tag) {
        a(new SetPagerTitle(this, title, tag));
    }

    @Override
    public void onDestroy() {

    }
}
