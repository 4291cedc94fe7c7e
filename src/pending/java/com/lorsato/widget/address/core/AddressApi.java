package com.lorsato.widget.address.core;

import io.reactivex.m;

import okhttp3.ResponseBody;

import retrofit2.y.f_2;
import retrofit2.y.w;
import retrofit2.y.y;

public interface AddressApi {

  @f_2("/scm/areaLibrary/getAreaLibraryResApp")
  m<HttpResponse<AddressBean>> getAreaLibraryResApp();

  @w
  @f_2
  m<ResponseBody> downloadFile(@y String url);
}
