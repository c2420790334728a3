/*
 * Timer callback for SplashActivity: when the scheduled delay fires it starts the activity's
 * homeIntent and finishes the splash.
 */
package com.bririlin.baoma.via.ui.activity;

import com.bririlin.baoma.util.DelayTimer;

class SplashAdCallback implements DelayTimer.TimerCallback {
  final SplashActivity activity;

  SplashAdCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void onTick(long delay) {
    activity.startActivity(activity.homeIntent);
    activity.finish();
  }
}
