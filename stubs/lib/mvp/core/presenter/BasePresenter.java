// Stands in for the business bus's presenter base class, lib.mvp.core.presenter.BasePresenter.
package lib.mvp.core.presenter;

import android.util.Log;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import lib.business.core.framework.action.Action;
import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;
import lib.mvp.core.presenter.event.PresenterEvent;

/**
 * Base of the business classes: runs tasks and hands their results to every receiver registered
 * on the business bus. {@code L} names the locator that finds the subclass; it is not used here.
 */
public abstract class BasePresenter<L> {

    private static final String TAG = "BusinessTask";

    /**
     * A task of a presenter or business class.
     */
    public interface Task {
        PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException;
    }

    /**
     * Runs {@code task}; see {@link #run}.
     */
    public void post(Task task) {
        run(task::run);
    }

    /**
     * Runs {@code action}; see {@link #run}.
     */
    public void post(Action action) {
        run(action::execute);
    }

    /**
     * Called when the screen that holds this object goes away.
     */
    public void onDestroy() {
    }

    /**
     * Runs {@code job} now on the calling thread. A non-null result is delivered to the
     * registered receivers (of the window of the screen that signed it) later on the main thread;
     * a failure is logged and delivers nothing.
     */
    private static <E extends Message> void run(final Job<E> job) {
        final Object[] window = new Object[1];
        Observable.<E>create(emitter -> {
            E result = job.call(emitter);
            if (result != null) {
                window[0] = MessageBus.window(result);
                emitter.onNext(result);
            }
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<E>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(E event) {
                MessageBus.deliver(event, window[0]);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "task failed", e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * One of the three task kinds, seen as a function.
     */
    private interface Job<E> {
        E call(ObservableEmitter<E> emitter) throws IOException;
    }
}
