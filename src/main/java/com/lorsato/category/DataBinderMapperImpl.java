/*
 * Maps this module's data-binding layouts to their generated binding classes and back. Three
 * tables work together: layoutIndex turns an R.layout id into a local case number 1–11,
 * CategoryLayoutIdMap turns a root view tag string into that R.layout id, and CategoryBrIdMap
 * turns a binding property id into its name. getDataBinder uses the case number to pick the
 * binding class, then checks that the root view's tag equals the expected string before
 * constructing it. Layouts from other modules are left to the mappers returned by
 * collectDependencies.
 */
package com.lorsato.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.category.binding.AdBannerBindingImpl;
import com.lorsato.category.binding.AdBannerItemBindingImpl;
import com.lorsato.category.binding.BannerBindingImpl;
import com.lorsato.category.binding.BottomBindingImpl;
import com.lorsato.category.binding.CategoryBrandTitleVhBindingImpl;
import com.lorsato.category.binding.CategoryBrandVhBindingImpl;
import com.lorsato.category.binding.CategoryDiyBannerVhBindingImpl;
import com.lorsato.category.binding.CategoryFragmentBindingImpl;
import com.lorsato.category.binding.CategoryInfoVhBindingImpl;
import com.lorsato.category.binding.ErrorBindingImpl;
import com.lorsato.category.binding.NoDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for the 11 layouts; any layoutId not put here reads back as 0, which both binder methods
   * treat as belonging to another module.
   */
  private static final SparseIntArray layoutIndex = new SparseIntArray(11);
  static {
    // Each number here must match a case in getDataBinder; adding a layout needs an entry here, a
    // case there and a tag in CategoryLayoutIdMap.
    layoutIndex.put(R.layout.category_ad_banner, 1);
    layoutIndex.put(R.layout.category_ad_banner_item, 2);
    layoutIndex.put(R.layout.category_banner, 3);
    layoutIndex.put(R.layout.category_brand_bottom, 4);
    layoutIndex.put(R.layout.category_brand_empty, 5);
    layoutIndex.put(R.layout.category_brand_error, 6);
    layoutIndex.put(R.layout.category_brand_info, 7);
    layoutIndex.put(R.layout.category_brand_title, 8);
    layoutIndex.put(R.layout.category_diy_banner, 9);
    layoutIndex.put(R.layout.category_fragment, 10);
    layoutIndex.put(R.layout.category_type_info, 11);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the androidx base adapters mapper and the base, common and common_service module
    // mappers, so layouts and property ids from those modules can be resolved outside this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsato.base.DataBinderMapperImpl());
    result.add(new com.lorsato.common.DataBinderMapperImpl());
    result.add(new com.lorsato.common_service.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Property ids 0 to 21 give their name, for example 16 gives "model"; SparseArray.get returns
    // null for any other id.
    return CategoryBrIdMap.brNames.get(localizedId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example "layout/category_fragment_0" gives R.layout.category_fragment; an unknown tag
    // falls back to 0.
    Integer tmpVal = CategoryLayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // cases use the indices assigned in layoutIndex
    int localizedLayoutId = layoutIndex.get(layoutId);
    // 0 means the layout is not in layoutIndex, so no tag check runs and the method returns null.
    if(localizedLayoutId > 0) {
      // the view has a tag (an exception will be thrown if it does not).
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not always follow the layout names: brand_bottom builds
      // BottomBindingImpl, brand_empty NoDataBindingImpl, brand_error ErrorBindingImpl, brand_info
      // CategoryBrandVhBindingImpl and type_info CategoryInfoVhBindingImpl.
      switch(localizedLayoutId) {
        case 1: {
          // Only the _0 tag variant is accepted, so any other tag on a category_ad_banner root,
          // including another layout's tag, throws IllegalArgumentException below.
          if ("layout/category_ad_banner_0".equals(tag)) {
            return new AdBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_ad_banner is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/category_ad_banner_item_0".equals(tag)) {
            return new AdBannerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_ad_banner_item is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/category_banner_0".equals(tag)) {
            return new BannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_banner is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/category_brand_bottom_0".equals(tag)) {
            return new BottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_brand_bottom is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/category_brand_empty_0".equals(tag)) {
            return new NoDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_brand_empty is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/category_brand_error_0".equals(tag)) {
            return new ErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_brand_error is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/category_brand_info_0".equals(tag)) {
            return new CategoryBrandVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_brand_info is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/category_brand_title_0".equals(tag)) {
            return new CategoryBrandTitleVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_brand_title is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/category_diy_banner_0".equals(tag)) {
            return new CategoryDiyBannerVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_diy_banner is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/category_fragment_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/category_type_info_0".equals(tag)) {
            return new CategoryInfoVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_type_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layoutIds outside layoutIndex, since every case 1 to 11 either returns or
    // throws.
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
    // Only the first view's tag is checked; for a known layout the method still returns null, as
    // no case builds a binding from a view array.
    if(layoutIndex.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // no valid views found.
    return null;
  }

  private static class CategoryBrIdMap {
    /**
     * Capacity 22 matches ids 0 to 21; index 0 is the catch-all "_all" and the remaining names
     * follow alphabetical order.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(22);
    static {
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
      brNames.put(13, "item");
      brNames.put(14, "leftDrawable");
      brNames.put(15, "listener");
      brNames.put(16, "model");
      brNames.put(17, "rightContent");
      brNames.put(18, "rightDrawable");
      brNames.put(19, "title");
      brNames.put(20, "upgradeModel");
      brNames.put(21, "vm");
    }
  }

  private static class CategoryLayoutIdMap {
    /**
     * Keys are the exact tag strings the switch compares against; each value is the R.layout id
     * that layoutIndex turns back into a case number, so "layout/category_banner_0" gives
     * category_banner, which gives case 3.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(11);
    static {
      layoutIds.put("layout/category_ad_banner_0", com.lorsato.category.R.layout.category_ad_banner);
      layoutIds.put("layout/category_ad_banner_item_0", com.lorsato.category.R.layout.category_ad_banner_item);
      layoutIds.put("layout/category_banner_0", com.lorsato.category.R.layout.category_banner);
      layoutIds.put("layout/category_brand_bottom_0", com.lorsato.category.R.layout.category_brand_bottom);
      layoutIds.put("layout/category_brand_empty_0", com.lorsato.category.R.layout.category_brand_empty);
      layoutIds.put("layout/category_brand_error_0", com.lorsato.category.R.layout.category_brand_error);
      layoutIds.put("layout/category_brand_info_0", com.lorsato.category.R.layout.category_brand_info);
      layoutIds.put("layout/category_brand_title_0", com.lorsato.category.R.layout.category_brand_title);
      layoutIds.put("layout/category_diy_banner_0", com.lorsato.category.R.layout.category_diy_banner);
      layoutIds.put("layout/category_fragment_0", com.lorsato.category.R.layout.category_fragment);
      layoutIds.put("layout/category_type_info_0", com.lorsato.category.R.layout.category_type_info);
    }
  }
}
