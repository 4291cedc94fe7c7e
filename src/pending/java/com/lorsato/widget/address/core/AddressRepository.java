package com.lorsato.widget.address.core;

import io.reactivex.disposables.a;
import io.reactivex.m;
import io.reactivex.z.g_2;

import java.io.File;

import okhttp3.ResponseBody;

public class AddressRepository {

  private final AddressApi addressApi;

  AddressRepository(AddressApi addressApi) {
    this.addressApi = addressApi;
  }

  public m<ResponseBody> downloadFile(String url) {
    return addressApi.downloadFile(url);
  }

  m<HttpResponse<AddressBean>> getAreaLibraryResApp() {
    return addressApi.getAreaLibraryResApp();
  }

  public a downloadFile(String url,
      String name,
      String path,
      g_2<File> onResult,
      g_2<Throwable> onError) {
    return downloadFile(url, name, path, false, onResult, onError);
  }

  public a downloadFile(String url,
      String name,
      String path,
      boolean ignoreExistFile,
      g_2<File> onResult,
      g_2<Throwable> onError) {
    a compositeDisposable = new a();
    File cacheFile = AddressUtils.getFile(name, path);
    if (cacheFile.exists()) {
      if (ignoreExistFile) {
        compositeDisposable.b(m.D(cacheFile).O(onResult, onError));
        return compositeDisposable;
      } else {
        AddressUtils.deleteFile(cacheFile);
      }
    }

    compositeDisposable.b(addressApi.downloadFile(url)
        .R(io.reactivex.d0.a.b())
        .E(response -> AddressUtils.saveFile(response, name, path))
        .O(onResult, onError));
    return compositeDisposable;
  }
}
