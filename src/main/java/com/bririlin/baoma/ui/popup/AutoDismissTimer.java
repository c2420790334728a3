/*
 * Dismisses the given TipPopupWindow once the countdown finishes, if it is still showing. Ticks do
 * nothing.
 */
package com.bririlin.baoma.ui.popup;

import android.os.CountDownTimer;

class AutoDismissTimer extends CountDownTimer {

    final TipPopupWindow tip;

    AutoDismissTimer(TipPopupWindow tip, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.tip = tip;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

        // Checked first so that a tip already closed is not dismissed a second time.
        if (tip.isShowing()){
            tip.dismiss();
        }
    }
}
