/*
 * Builds the startup screen's parts: a plain Intent for MainActivity from the component's Context,
 * plus a new SplashBusiness and a new DelayTimer per call. Only the Intent builder reads the
 * component.
 */
package com.bririlin.baoma.di.business;

import android.content.Intent;

import com.bririlin.baoma.base.core.app.component.AppComponent;
import com.bririlin.baoma.util.DelayTimer;
import com.bririlin.baoma.via.business.SplashBusiness;
import com.bririlin.baoma.via.ui.activity.MainActivity;

public class SplashModule {

    private AppComponent context;

    public SplashModule(AppComponent component) {
        this.context = component;
    }

    Intent provideMainIntent() {
        return new Intent(context.getContext(), MainActivity.class);
    }

    SplashBusiness provideSplashBusiness() {
        return new SplashBusiness();
    }

    DelayTimer provideConfig() {
        return new DelayTimer();
    }

}
