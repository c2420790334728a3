// Stands in for the business bus's presenter base class, under the name b.e.a.a.c_2.
package b.e.a.a;

import android.util.Log;

import java.io.IOException;

import b.e.a.a.a.d_2;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import lib.business.core.framework.action.Action;
import lib.mvp.core.presenter.BasePresenter;

/**
 * Base of the business classes: runs tasks and hands their results to every receiver registered
 * on the business bus. {@code L} names the locator that finds the subclass; it is not used here.
 */
public abstract class c_2<L> {

    private static final String TAG = "BusinessTask";

    /**
     * A task of a business class.
     */
    public interface a_2 {
        d_2 a(ObservableEmitter<d_2> emitter) throws IOException;
    }

    /**
     * Runs {@code task}; see {@link #run}.
     */
    public void a(a_2 task) {
        run(task::a);
    }

    /**
     * Runs {@code task}; see {@link #run}.
     */
    public void a(BasePresenter.Task task) {
        run(task::run);
    }

    /**
     * Runs {@code action}; see {@link #run}.
     */
    public void a(Action action) {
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
    private static <E extends d_2> void run(final Job<E> job) {
        final Object[] window = new Object[1];
        Observable.<E>create(emitter -> {
            E result = job.call(emitter);
            if (result != null) {
                window[0] = b.e.a.a.a.a_2.window(result);
                emitter.onNext(result);
            }
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<E>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(E event) {
                b.e.a.a.a.a_2.deliver(event, window[0]);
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
