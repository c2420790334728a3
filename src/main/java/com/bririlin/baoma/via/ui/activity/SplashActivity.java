/*
 * Shows a splash screen that runs a timeout, optionally shows an ad, then opens the home Intent.
 * On first run an agreement dialog must be accepted before permissions are requested; declining
 * exits the process. Messages handled in handleEvent load the ad, show its image, set the home
 * page URL, start ad-block loading, or move on. startMainActivity cancels the timer, starts
 * homeIntent and finishes, and SplashAdCallback opens home when the timeout fires.
 * SplashAdClickListener opens the ad page and sets adClicked, so onResume continues home on
 * return.
 */
package com.bririlin.baoma.via.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bririlin.baoma.R;
import com.bririlin.baoma.browser.page.dialog.AgreementDialog;
import com.bririlin.baoma.common.entity.SplashAdEntity;
import com.bririlin.baoma.core.ui.activity.BaseActivity;
import com.bririlin.baoma.base.core.app.component.AppComponent;
import com.bririlin.baoma.util.AppUtils;
import com.bririlin.baoma.util.DelayTimer;
import com.bririlin.baoma.databinding.ActivitySplashBinding;
import com.bririlin.baoma.di.activity.SplashActivityComponent;
import com.bririlin.baoma.di.business.SplashModule;
import com.bririlin.baoma.via.business.SplashBusiness;
import com.bririlin.baoma.via.business.locator.SplashLocator;

import lib.common.core.AppManager;
import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;
import lib.ring.core.RingManager;

public class SplashActivity extends BaseActivity<ActivitySplashBinding>
    implements AppComponent, AgreementDialog.OnAgreementListener {
  SplashBusiness splashBusiness;
  Intent homeIntent;
  DelayTimer splashAdHelper;
  private AgreementDialog splashDialog;
  /**
   * Read once when the activity is constructed, defaulting to true; onAgree stores false, so later
   * launches skip the dialog.
   */
  private boolean firstRun = AppManager.getInstance().getPreferences().get("firstRun", true);
  /**
   * Set only by SplashAdClickListener and read in onResume.
   */
  volatile boolean adClicked = false;

  /**
   * On first run the permission request waits for onAgree, which calls requestPermission itself.
   */
  @Override protected boolean delayPermissionRequest() {
    return firstRun;
  }

  /**
   * Without the storage permissions the splash closes without opening home.
   */
  @Override protected void onPermissionDenied() {
    finish();
  }

  @Override protected void initInjector() {
    SplashActivityComponent.Builder builder = SplashActivityComponent.builder();
    builder.module(new SplashModule(this));
    builder.build().inject(this);
    MessageBus.register(this);
    MessageBus.register(splashBusiness);
  }

  @Override protected void releaseBusiness() {
    if (null != splashBusiness) {
      splashBusiness.onDestroy();
      MessageBus.unregister(splashBusiness);
      splashBusiness = null;
    }
    MessageBus.unregister(this);
  }

  @Override protected void handleEvent(Message d) {
    switch ((String) d.getKey()) {
      case "loadSplashAd":
        // The skip button gets its listener at the same moment the ad load is requested.
        SplashLocator.getSplashRequest().loadSplashAd(this);
        binding.skipButton.setOnClickListener(new SplashClickListener(this));
        break;

      case "initSplashAd":
        // Only a SplashAdEntity payload shows the ad image and makes it clickable; a null or other
        // payload goes straight home.
        if (null != d.getData() && d.getData() instanceof SplashAdEntity) {
          RingManager.imageManager().load(((SplashAdEntity) d.getData()).getMsg().getImg(), binding.adImage);
          binding.adImage.setOnClickListener(new SplashAdClickListener(this, d));
        } else {
          startMainActivity();
        }
        break;

      case "splashMainActivity":
        startMainActivity();
        break;

      case "initError":
        finish();
        break;

      case "setHomePage":
        // The stored index picks a home URL from the string array, and an index equal to the array
        // length selects a custom URL saved under R.string.co, falling back to the current
        // siteUrl. Example: with 3 entries, index 3 reads the custom URL, index 1 uses urls[1],
        // and index 4 throws ArrayIndexOutOfBoundsException.
        String[] urls = getResources().getStringArray(R.array.d);
        int urlId = AppManager.getInstance().getPreferences().get(getString(R.string.cq), 0);
        AppUtils.siteUrl = urls.length == urlId ? AppManager.getInstance().getPreferences().get(getString(R.string.co), AppUtils.siteUrl) : getResources().getStringArray(R.array.d)[urlId];
        break;

      case "loadAdBlock":
        SplashLocator.getSplashRequest().run(getResources(), getRequestOwner());
        break;

      default:
        break;
    }
  }

  /**
   * Cancelling the timer first stops SplashAdCallback from starting home a second time after this
   * start.
   */
  final void startMainActivity() {
    splashAdHelper.cancel();
    startActivity(homeIntent);
    finish();
  }

  @Override public boolean useEventBus() {
    return false;
  }

  @Override protected int getLayoutId() {
    return R.layout.a6;
  }

  @Override public boolean useImmersionBar() {
    return false;
  }

  /**
   * Cancels the pending timeout so its callback cannot start home after the activity is destroyed.
   */
  @Override protected void onDestroy() {
    splashAdHelper.cancel();
    super.onDestroy();
  }

  @Override protected void onResume() {
    super.onResume();
    // Returning from the ad page goes straight on to the home screen
    if (adClicked) {
      startMainActivity();
    }
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      b.d.a.a.a_2.a_3 immersionBar = b.d.a.a.a_2.a.a(this);
      immersionBar.a(true);
      immersionBar.a().b();
    }
  }

  @Override protected Drawable getBackgroundDrawable() {
    return null;
  }

  @Override protected void initData() {
    SplashLocator.getSplashRequest().showSplash();
    SplashLocator.getSplashRequest().loadAssets(getAssets());
  }

  @Override protected void initListener() {
  }

  @Override protected String[] getPermissions() {
    return new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
  }

  @SuppressLint("ObsoleteSdkInt") @Override protected void initView() {
    // The dialog's buttons lead to onAgree, onDisagree and onViewTerms.
    if (firstRun) {
      splashDialog = new AgreementDialog(this);
      splashDialog.setOnAgreementListener(this);
      splashDialog.show();
    }
    // Devices at API level 19 or lower exit the process here.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
      System.exit(0);
    }
  }

  @Override protected void initContent() {
    // If nothing else moves on first, SplashAdCallback opens home when this timeout fires.
    splashAdHelper.schedule(8000L, new SplashAdCallback(this));
  }

  /**
   * Dismisses the dialog only if it was created, then requests the permissions held back by
   * delayPermissionRequest.
   */
  @Override public void onAgree() {
    AppManager.getInstance().getPreferences().put("firstRun", false);
    Dialog dialog = splashDialog;
    if (null != dialog) {
      dialog.dismiss();
    }
    requestPermission();
  }

  @Override public void onDisagree() {
    System.exit(0);
  }

  @Override public void onViewTerms() {
    // WebActivity reads the page address from the "webPagerUrl" extra.
    Intent intent = new Intent(this, WebActivity.class);
    intent.putExtra("webPagerUrl", "https://www.app-guide.example/shuoming.html");
    startActivity(intent);
  }
}
