/*
 * Answers data binding lookups for this module: it lists four dependency mappers, turns a layout
 * tag into a layout id, turns a Br id into its name, and builds bindings from views. Its layout
 * table and tag map hold no entries, so both getDataBinder overloads return null for every layout
 * id and getLayoutId returns 0 for every tag. Only the Br name table, ids 0 to 19, has content.
 */
package com.lorsato.exhibition;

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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsato.base.DataBinderMapperImpl());
    result.add(new com.lorsato.common.DataBinderMapperImpl());
    // The common_service mapper lists the base-adapters and base mappers again in its own
    // dependencies.
    result.add(new com.lorsato.common_service.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, and this table is empty, so the check below
    // fails and the tag is never read.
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
    Integer tmpVal = ExhibitionLayoutIds.layoutTagToId.get(tag);
    // HashMap.get returns null for an unmapped tag, and that becomes 0 here instead of failing to
    // unbox.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 18 gives "title", while 20 or any negative id gives null.
    String tmpVal = ExhibitionBrNames.brNames.get(localId);
    return tmpVal;
  }

  private static class ExhibitionBrNames {
    static final SparseArray<String> brNames = new SparseArray<String>(20);
    static {
      // After _all at 0, ids 1 to 19 follow the alphabetical order of the names.
      brNames.put(0, "_all");
      brNames.put(1, "barColor");
      brNames.put(2, "blackStyle");
      brNames.put(3, "clickHandler");
      brNames.put(4, "emptyDesc");
      brNames.put(5, "errorDesc");
      brNames.put(6, "errorListener");
      brNames.put(7, "errorTitle");
      brNames.put(8, "gone");
      brNames.put(9, "hideActionBar");
      brNames.put(10, "hideBackBt");
      brNames.put(11, "hideRefresh");
      brNames.put(12, "isError");
      brNames.put(13, "leftDrawable");
      brNames.put(14, "listener");
      brNames.put(15, "model");
      brNames.put(16, "rightContent");
      brNames.put(17, "rightDrawable");
      brNames.put(18, "title");
      brNames.put(19, "upgradeModel");
    }
  }

  private static class ExhibitionLayoutIds {
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(0);
  }
}
