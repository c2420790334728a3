package com.bririlin.baoma.browser.data.helper;

import android.view.View;

import com.bririlin.baoma.core.ui.activity.BaseActivity;
import com.bririlin.baoma.ui.common.presenter.Presenter;
import com.bririlin.baoma.util.AppUtils;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;

/**
 * Turns each button of the main screen's bottom bar into its keyword request, signed with the
 * host screen's owner tag.
 */
public class DataHelper implements Presenter {

    private final BaseActivity<?> host;

    public DataHelper(BaseActivity<?> host) {
        this.host = host;
    }

    /**
     * Back: "goBack".
     */
    @Override
    public void onFirstTabClick(View view) {
        ActionRequestLocator.getKeywordRequest().openKeyword(host.getRequestOwner());
    }

    /**
     * Forward: "foForward".
     */
    @Override
    public void onSecondTabClick(View view) {
        ActionRequestLocator.getKeywordRequest().hideKeyword(host.getRequestOwner());
    }

    /**
     * Home: "submitUrl" with the home page.
     */
    @Override
    public void onThirdTabClick(View view) {
        ActionRequestLocator.getKeywordRequest().keepKeyword(AppUtils.siteUrl, host.getRequestOwner());
    }

    /**
     * Menu: "showMenuDialog".
     */
    @Override
    public void onFourthTabClick(View view) {
        ActionRequestLocator.getKeywordRequest().validateKeyword(host.getRequestOwner());
    }

    /**
     * New window: "addStack".
     */
    @Override
    public void onFifthTabClick(View view) {
        ActionRequestLocator.getKeywordRequest().joinKeyword(host.getRequestOwner());
    }

    /**
     * Stop: "stopCurrentPager".
     */
    @Override
    public void onSixthTabClick(View view) {
        ActionRequestLocator.getKeywordRequest().deleteKeyword(host.getRequestOwner());
    }

    /**
     * Models: "openModel".
     */
    @Override
    public void onSeventhTabClick(View view) {
        ActionRequestLocator.getKeywordRequest().unlockKeyword(host.getRequestOwner());
    }
}
