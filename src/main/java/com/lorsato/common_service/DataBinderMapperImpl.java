/*
 * Answers data binding lookups for this module: it lists the base-adapters and base mappers as
 * dependencies, maps tags to layout ids, maps Br ids to names, and builds bindings from views.
 * Both layout tables are empty, so getDataBinder returns null for every layout id and getLayoutId
 * returns 0 for every tag. The Br name table holds only id 0.
 */
package com.lorsato.common_service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies(
  ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsato.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, and this table has no entries, so the check
    // below fails and view.getTag is never called.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CommonServiceLayoutIds.layoutTagToId.get(tag);
    // HashMap.get gives null for an unmapped tag, and that is returned as 0 instead of being
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so every id other than 0 yields null.
    String tmpVal = CommonServiceBrNames.brNames.get(localId);
    return tmpVal;
  }

  private static class CommonServiceBrNames {
    static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      brNames.put(0, "_all");
    }
  }

  private static class CommonServiceLayoutIds {
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(0);
  }
}
