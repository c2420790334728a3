// Stands in for the business bus's lib.mvp.core.presenter.BasePresenter (same work as b.e.a.a.c_2).
package lib.mvp.core.presenter;

import java.io.IOException;

import b.e.a.a.c_2;
import io.reactivex.ObservableEmitter;
import lib.mvp.core.presenter.event.PresenterEvent;

/**
 * Base of the presenters: {@code post} runs a task like {@code a}.
 */
public abstract class BasePresenter<L> extends c_2<L> {

    /**
     * A task of a presenter.
     */
    public interface Task {
        PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException;
    }

    public void post(c_2.a_2 task) {
        a(task);
    }

    public void post(Task task) {
        a(task);
    }
}
