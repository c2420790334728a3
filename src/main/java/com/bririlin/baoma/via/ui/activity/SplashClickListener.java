/*
 * Skip button handler that sends SplashActivity to the home screen at once through
 * startMainActivity.
 */
package com.bririlin.baoma.via.ui.activity;

import android.view.View;

class SplashClickListener implements View.OnClickListener {
  final SplashActivity activity;

  SplashClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.startMainActivity();
  }
}
