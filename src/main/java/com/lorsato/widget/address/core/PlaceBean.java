package com.lorsato.widget.address.core;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * One node of the area library file (province, city or district) with its children; the picker
 * shows its name.
 */
public class PlaceBean implements IPickerViewData {

  private int code;
  private String name;
  private ArrayList<PlaceBean> children;

  public int getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public ArrayList<PlaceBean> getChildren() {
    // Created lazily, so a node without children returns an empty list, never null.
    if (children == null) {
      children = new ArrayList<>();
    }
    return children;
  }

  @Override
  public String getPickerViewText() {
    return name;
  }
}
