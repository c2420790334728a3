/*
 * Declares the single call that fills a HistoryActivity's injected fields.
 */
package com.bririlin.baoma.di.activity;

import com.bririlin.baoma.via.ui.activity.HistoryActivity;

public interface HistoryActivityInjector {
    void inject(HistoryActivity activity);
}
