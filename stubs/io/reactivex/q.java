// Stands in for io.reactivex.ObservableEmitter, under the name io.reactivex.q (served by RxJava).
package io.reactivex;

/**
 * The emitter handed to a task while it runs.
 */
public interface q<T> extends ObservableEmitter<T> {
}
