package com.lorsato.widget.address;

import android.content.Context;

import com.lorsato.widget.address.core.RealAddressManager;

import retrofit2.Retrofit;

/**
 * Keeps the area library file up to date (version check, download) and hands out the area tree.
 */
public abstract class AddressManager {

  public static AddressManager create(Context context, Retrofit retrofit) {
    // The only place that picks the implementation.
    return new RealAddressManager(context, retrofit);
  }

  public abstract void checkForUpdate();

  public abstract void clear();

  public abstract void isDebug(boolean isDebug);

  public abstract void showAddressData(OnAddressManagerListener onAddressManagerListener);
}
