/*
 * Builds data-binding objects for the two layouts of this package and names its binding variable
 * ids. getLayoutId turns a root-view tag into a layout resource id. getDataBinder takes such an
 * id, maps it through layoutIdLookup to a small local number, checks the view's tag against the
 * expected string and constructs the matching binding class. Ids not in the table yield null,
 * which leaves them to the mappers returned by collectDependencies. For each layout, the local
 * number, the tag string and the switch case have to agree.
 */
package com.lorsato.main;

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
   * Maps a layout resource id to 1 or 2. SparseIntArray.get answers 0 for any other id, and
   * getDataBinder treats 0 as a layout that belongs to another mapper.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

  static {
    layoutIdLookup.put(R.layout.main_activity, 1);
    layoutIdLookup.put(R.layout.main_layout_tab, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsato.base.DataBinderMapperImpl());
    result.add(new com.lorsato.common.DataBinderMapperImpl());
    result.add(new com.lorsato.common_service.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 19 are absent from the SparseArray, so they give null rather than a name.
    return BrIds.brIdToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.main_layout_tab gives 2, so only a root tagged layout/main_layout_tab_0
    // yields MainLayoutTabBindingImpl. A root tagged layout/main_activity_0 passed with that id
    // throws instead.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/main_activity_0".equals(tag)) {
            return new com.lorsato.main.databinding.MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/main_layout_tab_0".equals(tag)) {
            return new com.lorsato.main.databinding.MainLayoutTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning no binding was made here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null in every case. Apart from the empty check, its only effect is the exception
    // when the first view of one of this package's layouts has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class LayoutTags {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdsByTag.put("layout/main_activity_0", R.layout.main_activity);
      layoutIdsByTag.put("layout/main_layout_tab_0", R.layout.main_layout_tab);
    }
  }

  private static class BrIds {
    static final SparseArray<String> brIdToName = new SparseArray<String>(20);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "barColor");
      brIdToName.put(2, "blackStyle");
      brIdToName.put(3, "clickHandler");
      brIdToName.put(4, "emptyDesc");
      brIdToName.put(5, "errorDesc");
      brIdToName.put(6, "errorListener");
      brIdToName.put(7, "errorTitle");
      brIdToName.put(8, "gone");
      brIdToName.put(9, "hideActionBar");
      brIdToName.put(10, "hideBackBt");
      brIdToName.put(11, "hideRefresh");
      brIdToName.put(12, "isError");
      brIdToName.put(13, "leftDrawable");
      brIdToName.put(14, "listener");
      brIdToName.put(15, "model");
      brIdToName.put(16, "rightContent");
      brIdToName.put(17, "rightDrawable");
      brIdToName.put(18, "title");
      brIdToName.put(19, "upgradeModel");
    }
  }
}
