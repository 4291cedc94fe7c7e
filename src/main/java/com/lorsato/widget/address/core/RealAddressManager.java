/*
 * Loads the place tree, preferring a downloaded file and falling back to a bundled asset, and
 * checks the server for a newer copy. A server record whose version differs from the MD5 of the
 * stored file triggers a download to the app's files directory. The downloaded file is kept only
 * if its MD5 matches that version. The listener set by showAddressData receives the parsed list
 * once the check or download ends, on an io scheduler thread.
 */
package com.lorsato.widget.address.core;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsato.widget.address.AddressManager;
import com.lorsato.widget.address.OnAddressManagerListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class RealAddressManager extends AddressManager {
  private AddressRepository repository;
  private WeakReference<Context> contextWeakReference;
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  private OnAddressManagerListener onAddressManagerListener;
  private String saveFilePath;

  public RealAddressManager(Context context, Retrofit retrofit) {
    // Ends with a slash so FILE_NAME can be appended directly.
    this.saveFilePath = context.getFilesDir().getPath().concat("/");
    this.contextWeakReference = new WeakReference<>(context);
    repository = new AddressRepository(retrofit.create(AddressApi.class));
  }

  /**
   * Does nothing without a listener, so a download started by checkForUpdate alone just refreshes
   * the file.
   */
  private void callListenerBack() throws IOException {
    if (onAddressManagerListener != null) {
      ArrayList<PlaceBean> address = new Gson().fromJson(getLocalAddress(),
          new TypeToken<List<PlaceBean>>() { }.getType());
      onAddressManagerListener.onResult(address);
    }
  }

  /**
   * Treats the server version as the MD5 of the place file. When no file is stored, getFileMD5s
   * returns null, so any non-null version counts as an update.
   */
  private boolean checkVersionIsUpdate(String goteVersion) throws IOException,
      NoSuchAlgorithmException {
    String exitVersion = AddressUtils.getFileMD5s(new File(saveFilePath + AddressUtils.FILE_NAME));
    return !goteVersion.equals(exitVersion);
  }

  /**
   * Calls the listener after a success or a failure alike.
   */
  private void downloadAddressFile(String url, String name, String path) {
    CompositeDisposable disposable = repository.downloadFile(url, name, path,
        file -> callListenerBack(), throwable -> callListenerBack());
    compositeDisposable.add(disposable);
  }

  private void downloadAddressFile(String url, String name, String path, String version) {
    CompositeDisposable disposable = repository.downloadFile(url, name, path,
        file -> {
          // A file whose MD5 does not match the announced version is deleted, so getLocalAddress
          // falls back to the asset. The listener is called either way.
          if (file != null && !version.equals(AddressUtils.getFileMD5s(file))) {
            AddressUtils.deleteFile(file);
          }
          callListenerBack();
        }, throwable -> callListenerBack());
    compositeDisposable.add(disposable);
  }

  /**
   * Returns the text of the downloaded file if it exists, otherwise the bundled asset's text. If
   * the context has been collected, it returns an empty string.
   */
  private String getLocalAddress() throws IOException {
    String json;
    if (AddressUtils.isFileExit(saveFilePath + AddressUtils.FILE_NAME)) {
      File file = new File(saveFilePath + AddressUtils.FILE_NAME);
      json = AddressUtils.getJson(new BufferedReader(new FileReader(file)));
    } else {
      if (contextWeakReference.get() != null) {
        AssetManager assetManager = contextWeakReference.get().getAssets();
        json = AddressUtils.getJson(new InputStreamReader(assetManager.open(AddressUtils.ASSETS_FILE_NAME)));
      } else {
        json = "";
      }
    }
    return json;
  }

  @Override
  public void checkForUpdate() {
    // The filter drops failed replies and replies without an entry, so nothing further happens for
    // them.
    Disposable disposable = repository.getAreaLibraryResApp().subscribeOn(io.reactivex.schedulers.Schedulers.io()).filter(
        AddressUtils::checkStatusAndEntry).subscribe(response -> {
      AddressBean data = response.getEntry();
      if (response.getEntry().isUpdateFlag()) {
        if (data.getVersion() != null && checkVersionIsUpdate(data.getVersion())) {
          if (data.getFilePath() != null) {
            downloadAddressFile(AddressUtils.IMG_PATH.concat(data.getFilePath()),
                AddressUtils.FILE_NAME,
                saveFilePath,
                data.getVersion());
          }
        }
      }
    }, AddressUtils::log);

    compositeDisposable.add(disposable);
  }

  @Override
  public void clear() {
    compositeDisposable.clear();
    onAddressManagerListener = null;
  }

  @Override
  public void isDebug(boolean isDebug) {
    // Sets a static flag, which changes logging for every instance.
    AddressUtils.IS_DEBUG = isDebug;
  }

  @Override
  public void showAddressData(OnAddressManagerListener onAddressManagerListener) {
    // Each branch below ends in callListenerBack, either directly or after a download. The
    // listener therefore gets the best available data whether or not the server answers.
    this.onAddressManagerListener = onAddressManagerListener;

    Disposable disposable = repository.getAreaLibraryResApp().subscribeOn(io.reactivex.schedulers.Schedulers.io()).filter(response -> {
      if (AddressUtils.checkStatusAndEntry(response)) {
        return true;
      } else {
        callListenerBack();
        return false;
      }
    }).subscribe(response -> {
      AddressBean data = response.getEntry();
      if (response.getEntry().isUpdateFlag()) {
        if (data.getVersion() != null && checkVersionIsUpdate(data.getVersion())) {
          if (data.getFilePath() != null) {
            downloadAddressFile(AddressUtils.IMG_PATH.concat(data.getFilePath()),
                AddressUtils.FILE_NAME,
                saveFilePath,
                data.getVersion());
          } else {
            callListenerBack();
          }
        } else {
          callListenerBack();
        }
      } else {
        callListenerBack();
      }
    }, throwable -> {
      callListenerBack();
      AddressUtils.log(throwable);
    });

    compositeDisposable.add(disposable);
  }
}
