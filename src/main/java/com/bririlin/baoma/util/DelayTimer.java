/*
 * Runs a callback once after a delay, delivered on the Android main thread, and lets the caller
 * cancel it before it fires.
 */
package com.bririlin.baoma.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DelayTimer {
    /**
     * Set by CountDownObserver.onSubscribe. A new schedule replaces it, so cancel reaches only the
     * latest run.
     */
    Disposable pendingTask;

    public void schedule(long delayMillis, TimerCallback callback) {
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountDownObserver(this, callback));
    }

    public interface TimerCallback {
        void onTick(long sec);
    }

    /**
     * Does nothing before any schedule or once disposed, so repeated calls have no further effect.
     */
    public void cancel() {
        if (pendingTask != null && !pendingTask.isDisposed()) {
            pendingTask.dispose();
        }
    }
}
