/*
 * Links one DelayTimer run to its callback: it stores the subscription on the timer so cancel can
 * reach it, forwards emitted values to onTick, and disposes through the timer when the stream ends
 * or fails.
 */
package com.bririlin.baoma.util;

import android.support.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountDownObserver implements Observer<java.lang.Long> {

    final DelayTimer timer;
    final DelayTimer.TimerCallback callback;

    CountDownObserver(DelayTimer timer, DelayTimer.TimerCallback callback) {
        this.timer = timer;
        this.callback = callback;
    }


    @Override
    public void onSubscribe(@NonNull Disposable d) {
        timer.pendingTask = d;
    }

    @Override
    public void onNext(@NonNull Long sec) {
        if (callback != null) {
            callback.onTick(sec);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        timer.cancel();
    }

    @Override
    public void onComplete() {
        timer.cancel();
    }
}
