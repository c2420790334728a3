/*
 * Retrofit interface in which each method sends a GET to its relative path, passes the arguments
 * as query parameters and returns an RxJava Observable of the parsed response.
 */
package com.bririlin.baoma.network;

import com.bririlin.baoma.common.entity.FeedbackEntity;
import com.bririlin.baoma.common.entity.KeywordEntity;
import com.bririlin.baoma.common.entity.SplashAdEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The feedback fields travel in the query string, not in a request body.
     */
    @GET("feedback.php")
    Observable<FeedbackEntity> submitFeedback(@Query("problem") String problem, @Query("problemDescription") String problemDescription, @Query("contact") String contact);

    @GET("newsAd")
    Observable<SplashAdEntity> getSplashAd(@Query("name") String name);

    @GET("keywords.php")
    Observable<KeywordEntity> getKeywords(@Query("key") String key);
}
