package com.lorsato.widget.address;

import com.lorsato.widget.address.core.PlaceBean;

import java.util.ArrayList;

/**
 * Receives the whole area tree (provinces with their cities and districts).
 */
public interface OnAddressManagerListener {
  /**
   * Holds the top-level provinces; cities and districts are reached through getChildren.
   */
  void onResult(ArrayList<PlaceBean> places);
}
