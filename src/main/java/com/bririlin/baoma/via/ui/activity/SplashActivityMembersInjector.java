/*
 * Sets three package-visible fields of a SplashActivity from outside it, one static method per
 * field; each stores its argument as given, null included, in any order.
 */
package com.bririlin.baoma.via.ui.activity;

import android.content.Intent;

import com.bririlin.baoma.util.DelayTimer;
import com.bririlin.baoma.via.business.SplashBusiness;

public final class SplashActivityMembersInjector {
  public static void injectSplashBusiness(SplashActivity instance, SplashBusiness splashBusiness) {
    instance.splashBusiness = splashBusiness;
  }

  public static void injectHomeIntent(SplashActivity instance, Intent homeIntent) {
    instance.homeIntent = homeIntent;
  }

  /**
   * The DelayTimer is stored in the field named splashAdHelper.
   */
  public static void injectSplashAdHelper(SplashActivity instance, DelayTimer splashAdHelper) {
    instance.splashAdHelper = splashAdHelper;
  }
}
