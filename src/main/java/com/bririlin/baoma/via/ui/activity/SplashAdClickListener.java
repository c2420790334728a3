/*
 * Handles a tap on the splash ad image. It marks the ad as clicked and cancels the timeout so the
 * timer cannot open home, then opens the ad's URL in WebActivity.
 */
package com.bririlin.baoma.via.ui.activity;

import android.content.Intent;
import android.view.View;

import com.bririlin.baoma.common.entity.SplashAdEntity;

import lib.event.bus.core.message.Message;

class SplashAdClickListener implements View.OnClickListener {
  final SplashActivity activity;
  final Message clickData;

  SplashAdClickListener(SplashActivity activity, Message clickData) {
    this.activity = activity;
    this.clickData = clickData;
  }

  @Override public void onClick(View v) {
    activity.adClicked = true;
    activity.splashAdHelper.cancel();

    Intent intent = new Intent(activity, WebActivity.class);
    // handleEvent attaches this listener only when the message data is a SplashAdEntity, so this
    // cast holds.
    intent.putExtra("webPagerUrl", ((SplashAdEntity) clickData.getData()).getMsg().getUrl());
    activity.startActivity(intent);
  }
}
