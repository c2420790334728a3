// Stands in for the manager library's image loader (downloads with OkHttp).
package lib.ring.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows images from the network in image views.
 */
public final class ImageLoader {

    private static final String TAG = "ImageLoader";

    private final OkHttpClient client;

    ImageLoader(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Downloads {@code url} off the main thread and sets the picture on {@code view} on the main
     * thread. Does nothing for a null or empty url; a failure is logged.
     */
    public void load(final String url, final ImageView view) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Maybe.fromCallable(() -> download(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setImageBitmap, e -> Log.w(TAG, "cannot load " + url, e));
    }

    private Bitmap download(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            return BitmapFactory.decodeStream(response.body().byteStream());
        }
    }
}
