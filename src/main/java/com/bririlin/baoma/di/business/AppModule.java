/*
 * Builds the settings-area objects: three storage permission pages, a no-permission page, a
 * feedback fragment and presenter, and an Intent that opens a web page. Only the Intent builder
 * reads the AppComponent; the other methods take nothing from it.
 */
package com.bririlin.baoma.di.business;

import android.content.Intent;

import com.bririlin.baoma.base.core.app.component.AppComponent;
import com.bririlin.baoma.ui.settings.FeedbackFragment;
import com.bririlin.baoma.ui.settings.NoPermissionPage;
import com.bririlin.baoma.ui.settings.ReadStoragePermissionPage;
import com.bririlin.baoma.ui.settings.ReadWriteStoragePermissionPage;
import com.bririlin.baoma.ui.settings.WriteStoragePermissionPage;
import com.bririlin.baoma.via.business.FeedbackPresenter;
import com.bririlin.baoma.via.ui.activity.WebActivity;

public class AppModule {
    /**
     * Supplies the Context for provideRouterIntent; if it is null, that method fails when it asks
     * it for a Context.
     */
    private AppComponent context;

    public AppModule(AppComponent component) {
        this.context = component;
    }

    WriteStoragePermissionPage provideSession() {
        return WriteStoragePermissionPage.create();
    }

    ReadStoragePermissionPage provideLogin() {
        return ReadStoragePermissionPage.create();
    }

    ReadWriteStoragePermissionPage provideCache() {
        return ReadWriteStoragePermissionPage.create();
    }

    FeedbackPresenter provideCounter() {
        return new FeedbackPresenter();
    }

    FeedbackFragment provideKey() {
        return FeedbackFragment.create();
    }

    Intent provideRouterIntent() {
        // A new Intent per call, aimed at WebActivity, whose extra carries the file URL of the
        // about.html page bundled in the app's assets under the key webPagerUrl.
        Intent intent = new Intent(context.getContext(), WebActivity.class);
        intent.putExtra("webPagerUrl", "file:///android_asset/about.html");
        return intent;
    }

    NoPermissionPage provideRouter() {
        return NoPermissionPage.create();
    }
}
