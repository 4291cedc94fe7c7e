package com.lorsato.autotrack.api;

import com.lorsato.autotrack.bean.RequestBean;

import io.reactivex.t;

import retrofit2.y.a;
import retrofit2.y.o;

/**
 * Retrofit service for uploading collected behaviour logs in one batch.
 */
public interface TrackApi {

    /**
     * The leading slash makes this path relative to the host root, replacing any path in the base
     * URL.
     */
    @o("/dataplatform/track/v3/collect/action")
    t<HttpResponse> collectAction(@a RequestBean requestBody);
}
