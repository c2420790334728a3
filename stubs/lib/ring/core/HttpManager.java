// Stands in for the manager library's HTTP manager (Retrofit with RxJava 2 and Gson on OkHttp).
package lib.ring.core;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import lib.ring.core.http.support.observer.RequestObserver;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the service interfaces and runs their requests.
 */
public final class HttpManager {

    private final Retrofit retrofit;

    HttpManager(String baseUrl, OkHttpClient client) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Returns an implementation of the service interface {@code service}.
     */
    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Runs {@code request} on an I/O thread until {@code transformer}'s lifecycle event, and hands
     * the value or the failure to {@code observer} on the main thread.
     */
    public <T> void commonRequest(Observable<T> request, final RequestObserver<T> observer,
            LifecycleTransformer<T> transformer) {
        request.compose(transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T value) {
                        observer.onResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(new HttpThrowable(messageOf(e), e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            return "HTTP " + http.code() + " " + http.message();
        }
        return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
    }
}
