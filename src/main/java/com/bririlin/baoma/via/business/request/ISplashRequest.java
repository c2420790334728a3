package com.bririlin.baoma.via.business.request;

import android.content.res.AssetManager;
import android.content.res.Resources;

import lib.business.core.framework.request.BaseRequest;
import lib.support.app.view.welcome.WelcomePresenter;

/**
 * Splash screen steps: the splash ad for a welcome presenter, assets, showing the splash and
 * running with a class name.
 */
public interface ISplashRequest extends BaseRequest {
    /**
     *  加载开屏广告
     */
    void loadSplashAd(WelcomePresenter presenter);

    /**
     *  加载资源
     */
    void loadAssets(AssetManager assets);

    /**
     *  显示启动页
     */
    void showSplash();

    /**
     *  运行
     */
    void run(Resources resources, String className);
}
