// Stands in for the manager library's request observer, under the name b.f.a.f.a.a.a_2.
package b.f.a.f.a.a;

import com.ljy.devring.http.support.throwable.HttpThrowable;

import lib.ring.core.http.support.observer.RequestObserver;

/**
 * A request observer whose hooks are named a.
 */
public abstract class a_2<T> extends RequestObserver<T> {

    public abstract void a(T result);

    public abstract void a(HttpThrowable throwable);

    @Override
    public void onResult(T result) {
        a(result);
    }

    @Override
    public void onError(HttpThrowable throwable) {
        a(throwable);
    }
}
