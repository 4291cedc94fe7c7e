/*
 * Declares the Retrofit calls used here: one fetches the area library's version record, the other
 * streams a file from any full URL.
 */
package com.lorsato.widget.address.core;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AddressApi {

  @GET("/scm/areaLibrary/getAreaLibraryResApp")
  Observable<HttpResponse<AddressBean>> getAreaLibraryResApp();

  @Streaming
  @GET
  Observable<ResponseBody> downloadFile(@Url String url);
}
