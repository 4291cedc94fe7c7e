/*
 * Describes the Retrofit endpoint that posts a whole list of behaviour records as one request
 * body, and each subscription to the returned Single sends the request once.
 */
package com.lorsato.datacollect.api;

import com.lorsato.autotrack.api.HttpResponse;
import com.lorsato.datacollect.bean.BehaviourBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Deprecated
public interface CollectApi {
  @POST(value = "/statistics/userAction/pushUserActionInfo")
  Single<HttpResponse> report(@Body List<BehaviourBean> list);
}
