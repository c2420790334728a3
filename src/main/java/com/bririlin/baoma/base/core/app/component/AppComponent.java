package com.bririlin.baoma.base.core.app.component;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.bririlin.baoma.core.ui.activity.BaseActivity;

/**
 * What the activity modules need from their screen: its context, its support fragment manager and
 * the screen itself.
 */
public interface AppComponent {
    Context getContext();

    FragmentManager getSupportFragmentManager();

    BaseActivity<?> getHost();
}
