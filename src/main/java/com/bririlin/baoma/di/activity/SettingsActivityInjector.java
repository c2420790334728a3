/*
 * Declares the single call that fills a SettingsActivity's injected fields.
 */
package com.bririlin.baoma.di.activity;

import com.bririlin.baoma.via.ui.activity.SettingsActivity;

public interface SettingsActivityInjector {
    void inject(SettingsActivity activity);
}
