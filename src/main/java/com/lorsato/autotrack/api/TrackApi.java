/*
 * Declares one Retrofit call that POSTs a RequestBean as the body and emits one HttpResponse
 * through an RxJava Single.
 */
package com.lorsato.autotrack.api;

import com.lorsato.autotrack.bean.RequestBean;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackApi {

    @POST("/dataplatform/track/v3/collect/action")
    Single<HttpResponse> collectAction(@Body RequestBean requestBody);
}
