package com.lorsato.widget.address;

/**
 * Receives the area the user confirmed in the picker.
 */
public interface OnAddressSelectListener {
  void onResult(AddressModel addressModel);
}
