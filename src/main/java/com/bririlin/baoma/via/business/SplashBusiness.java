/*
 * Splash-screen presenter. showSplash, run and loadAssets each queue one task (SetHomePage,
 * ModelConfigParser and LoadAdBlock). loadSplashAd instead starts an HTTP request whose outcome
 * SplashAdCallback turns into a posted InitSplashAd or SplashMainActivity task. readModelDataJson
 * returns the quark_data.json asset as one string.
 */
package com.bririlin.baoma.via.business;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.bririlin.baoma.network.ApiService;
import com.bririlin.baoma.via.business.locator.SplashLocator;
import com.bririlin.baoma.via.business.request.ISplashRequest;
import com.trello.rxlifecycle2.android.ActivityEvent;

import lib.mvp.core.presenter.BasePresenter;
import lib.ring.core.RingManager;
import lib.ring.core.util.RxLifecycleUtils;
import lib.support.app.view.welcome.WelcomePresenter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Splash requests: most methods post one action through post(); loadSplashAd instead issues the ad
 * request.
 */
public class SplashBusiness extends BasePresenter<SplashLocator> implements ISplashRequest {

    @Override
    public void showSplash() {
        post(new SetHomePage(this));
    }

    @Override
    public void run(Resources resources,String json) {
        post(new ModelConfigParser(this, resources, json));
    }

    @Override
    public void loadAssets(AssetManager assetManager) {
        post(new LoadAdBlock(this, assetManager));
    }

    @Override
    public void loadSplashAd(WelcomePresenter activity) {
        // The lifecycle transformer ties the request to the given activity until that activity's
        // DESTROY event.
        RingManager.httpManager().commonRequest(RingManager.httpManager().getService(ApiService.class).getSplashAd("开屏"), new SplashAdCallback(this), RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY));
    }

    String readModelDataJson(Resources resources) throws IOException {
        StringBuilder builder = new StringBuilder();
        // The InputStreamReader uses the platform default charset; closing the BufferedReader also
        // closes this reader and the asset stream.
        InputStreamReader reader = new InputStreamReader(resources.getAssets().open("quark_data.json"));
        try (BufferedReader bufferedReader = new BufferedReader(reader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are appended without separators, so the lines "{" and "}" give "{}", and
                // the result holds no line breaks.
                builder.append(line);
            }
        }
        return builder.toString();
    }

    @Override
    public void onDestroy() {

    }
}
