/*
 * Declares the single call that fills a MainActivity's injected fields.
 */
package com.bririlin.baoma.di.activity;

import com.bririlin.baoma.via.ui.activity.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
