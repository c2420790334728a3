// Stands in for the manager library's lib.ring.core.http.support.observer.RequestObserver.
package lib.ring.core.http.support.observer;

import com.ljy.devring.http.support.throwable.HttpThrowable;

/**
 * Gets the outcome of one HTTP request, on the main thread.
 */
public abstract class RequestObserver<T> {

    public abstract void onResult(T result);

    public abstract void onError(HttpThrowable throwable);
}
