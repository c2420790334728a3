/*
 * Declares the single call that fills a ModelActivity's injected fields.
 */
package com.bririlin.baoma.di.activity;

import com.bririlin.baoma.via.ui.activity.ModelActivity;

public interface ModelActivityInjector {
    void inject(ModelActivity activity);
}
