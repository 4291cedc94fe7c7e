/*
 * Wraps AddressApi and adds a download helper that writes a response body to disk and hands the
 * resulting File to a callback. The caller gets back a CompositeDisposable, which it must keep and
 * clear to cancel the work.
 */
package com.lorsato.widget.address.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.ResponseBody;

public class AddressRepository {

  private final AddressApi addressApi;

  AddressRepository(AddressApi addressApi) {
    this.addressApi = addressApi;
  }

  public Observable<ResponseBody> downloadFile(String url) {
    return addressApi.downloadFile(url);
  }

  Observable<HttpResponse<AddressBean>> getAreaLibraryResApp() {
    return addressApi.getAreaLibraryResApp();
  }

  public CompositeDisposable downloadFile(String url,
      String name,
      String path,
      Consumer<File> onResult,
      Consumer<Throwable> onError) {
    // Passes false, so an existing cached file is always deleted and fetched again.
    return downloadFile(url, name, path, false, onResult, onError);
  }

  public CompositeDisposable downloadFile(String url,
      String name,
      String path,
      boolean ignoreExistFile,
      Consumer<File> onResult,
      Consumer<Throwable> onError) {
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    File cacheFile = AddressUtils.getFile(name, path);
    if (cacheFile.exists()) {
      if (ignoreExistFile) {
        // Emits the cached file synchronously on the calling thread, and no request is made.
        compositeDisposable.add(Observable.just(cacheFile).subscribe(onResult, onError));
        return compositeDisposable;
      } else {
        AddressUtils.deleteFile(cacheFile);
      }
    }

    // The request and the save both run on the io scheduler, so onResult and onError are called
    // off the main thread.
    compositeDisposable.add(addressApi.downloadFile(url)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(response -> AddressUtils.saveFile(response, name, path))
        .subscribe(onResult, onError));
    return compositeDisposable;
  }
}
