/*
 * Abstract front for the area picker. create builds an AreaPicker. Callers open it either from
 * three codes or from an AddressModel, and get the confirmed area through OnAddressSelectListener.
 */
package com.lorsato.widget.address;

import android.app.Activity;

import com.lorsato.widget.address.core.AreaPicker;

import retrofit2.Retrofit;

/**
 * The province / city / district picker over the area library.
 */
public abstract class AddressSelectView {

  /**
   * Each call builds a new AreaPicker; no instance is shared.
   */
  public static AddressSelectView create(Activity activity, Retrofit retrofit) {
    return new AreaPicker(activity, retrofit);
  }

  public abstract void checkForUpdate();

  public abstract void clear();

  public abstract void isDebug(boolean isDebug);

  public abstract void showAddressModeByCode(int provinceCode, int cityCode, int areaCode,
      OnAddressSelectListener onAddressSelectListener);

  public abstract void showAddressSelector(AddressModel addressModel,
      OnAddressSelectListener onAddressSelectListener);
}
