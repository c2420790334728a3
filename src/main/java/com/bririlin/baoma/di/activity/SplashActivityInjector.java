/*
 * Declares the single call that fills a SplashActivity's injected fields.
 */
package com.bririlin.baoma.di.activity;

import com.bririlin.baoma.via.ui.activity.SplashActivity;

public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
