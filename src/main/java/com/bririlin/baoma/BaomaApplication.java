package com.bririlin.baoma;

import com.bririlin.baoma.injection.DaoModule;

import lib.frame.core.CoreApplication;
import lib.ring.core.RingManager;

/**
 * Starts the manager (preferences, HTTP on the base URL setting, images, toasts) and the database
 * before the first screen.
 */
public class BaomaApplication extends CoreApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RingManager.init(this, getString(R.string.api_base_url), new DaoModule());
    }
}
