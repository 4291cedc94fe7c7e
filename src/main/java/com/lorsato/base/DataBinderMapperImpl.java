/*
 * Data binding mapper for a module with no bound layouts. Its layout index and tag map are empty,
 * so it resolves no bindings itself and only points the framework to the androidx base adapters
 * mapper.
 */
package com.lorsato.base;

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
  /**
   * Empty, so get returns 0 for every layoutId and both getDataBinder methods fall through to
   * return null.
   */
  private static final SparseIntArray layoutIndex = new SparseIntArray(0);
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Only id 0 maps to "_all"; SparseArray.get gives null for any other id.
    return BrIdMap.brNames.get(localizedId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or any other tag since layoutIds is empty, yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // the view has a tag (an exception will be thrown if it does not).
    if(layoutIndex.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // if a view array passed in, the first element has a tag (an exception will be thrown if it does not).
    if(views == null || views.length == 0) {
      // A null or empty array returns here, before views[0] is read.
      return null;
    }
    if(layoutIndex.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // no valid views found.
    return null;
  }

  /**
   * Holds binding property names by id; here only the catch-all entry exists.
   */
  private static class BrIdMap {
    static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      brNames.put(0, "_all");
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
