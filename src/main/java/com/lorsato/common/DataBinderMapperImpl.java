/*
 * Maps this module's layout resource ids to their data binding classes for the Android data
 * binding library. A layout id is first translated through layoutIds into a local number from 1 to
 * 14, then the root view's tag is checked against the one expected string before the matching
 * binding class is built. collectDependencies returns mappers from other modules, which the
 * library also consults. getLayoutId and convertBrIdToString are reverse lookups backed by the two
 * nested tables, loaded on first use.
 */
package com.lorsato.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.databinding.ActionbarBinding;
import com.lorsato.common.databinding.CommonActionbarBinding;
import com.lorsato.common.databinding.CommonDialogUpgradeBinding;
import com.lorsato.common.databinding.CommonDialogUpgradeProgressBinding;
import com.lorsato.common.databinding.CommonDialogUploadImgBinding;
import com.lorsato.common.databinding.CommonImageDialogFragmentBinding;
import com.lorsato.common.databinding.CommonSupplementDialogBinding;
import com.lorsato.common.databinding.CommonToastDescImageLayoutBinding;
import com.lorsato.common.databinding.CommonToastTitleImageLayoutBinding;
import com.lorsato.common.databinding.CommonViewAddSubNumberBinding;
import com.lorsato.common.databinding.CommonViewEmptyContentBinding;
import com.lorsato.common.databinding.CommonViewFooterBinding;
import com.lorsato.common.databinding.CommonViewNetErrorBinding;
import com.lorsato.common.databinding.CommonViewNetErrorContentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state; every lookup goes through the static tables, filled once when the class
 * and its nested classes are first loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout not owned by this module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    layoutIds.put(com.lorsato.common.R.layout.actionbar, 1);
    layoutIds.put(com.lorsato.common.R.layout.common_actionbar, 2);
    layoutIds.put(com.lorsato.common.R.layout.common_dialog_upgrade, 3);
    layoutIds.put(com.lorsato.common.R.layout.common_dialog_upgrade_progress, 4);
    layoutIds.put(com.lorsato.common.R.layout.common_dialog_upload_img, 5);
    layoutIds.put(com.lorsato.common.R.layout.common_image_dialog_fragment, 6);
    layoutIds.put(com.lorsato.common.R.layout.common_supplement_dialog, 7);
    layoutIds.put(com.lorsato.common.R.layout.common_toast_desc_image_layout, 8);
    layoutIds.put(com.lorsato.common.R.layout.common_toast_title_image_layout, 9);
    layoutIds.put(com.lorsato.common.R.layout.common_view_add_sub_number, 10);
    layoutIds.put(com.lorsato.common.R.layout.common_view_empty_content, 11);
    layoutIds.put(com.lorsato.common.R.layout.common_view_footer, 12);
    layoutIds.put(com.lorsato.common.R.layout.common_view_net_error, 13);
    layoutIds.put(com.lorsato.common.R.layout.common_view_net_error_content, 14);
  }

  /**
   * 收集依赖模块的映射器
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added below, returned in the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the library's own base adapters mapper; the rest come from other modules
    // of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsato.base.DataBinderMapperImpl());
    result.add(new com.lorsato.common_service.DataBinderMapperImpl());
    result.add(new com.lorsato.webview.DataBinderMapperImpl());
    result.add(new com.lorsato.widget.horizontalprogressbar.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids map to 0 and fall through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag fails with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: an id equal to R.layout.actionbar becomes local 1, and with tag
        // layout/actionbar_0 yields an ActionbarBinding, while any other tag throws.
        case  1: {
          // Each case accepts only the one tag that LayoutIds maps back to the same layout,
          // compared with equals, so a non-string tag is rejected too.
          if ("layout/actionbar_0".equals(tag)) {
            return new ActionbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/common_actionbar_0".equals(tag)) {
            return new CommonActionbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_actionbar is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/common_dialog_upgrade_0".equals(tag)) {
            return new CommonDialogUpgradeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_upgrade is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/common_dialog_upgrade_progress_0".equals(tag)) {
            return new CommonDialogUpgradeProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_upgrade_progress is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/common_dialog_upload_img_0".equals(tag)) {
            return new CommonDialogUploadImgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_upload_img is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/common_image_dialog_fragment_0".equals(tag)) {
            return new CommonImageDialogFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_image_dialog_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/common_supplement_dialog_0".equals(tag)) {
            return new CommonSupplementDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_supplement_dialog is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/common_toast_desc_image_layout_0".equals(tag)) {
            return new CommonToastDescImageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toast_desc_image_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/common_toast_title_image_layout_0".equals(tag)) {
            return new CommonToastTitleImageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toast_title_image_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/common_view_add_sub_number_0".equals(tag)) {
            return new CommonViewAddSubNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_add_sub_number is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/common_view_empty_content_0".equals(tag)) {
            return new CommonViewEmptyContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_empty_content is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/common_view_footer_0".equals(tag)) {
            return new CommonViewFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_footer is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/common_view_net_error_0".equals(tag)) {
            return new CommonViewNetErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_net_error is invalid. Received: " + tag);
        }
        // The last case; each local number stored in layoutIds has a case that returns or throws,
        // so no known id reaches the final return.
        case  14: {
          if ("layout/common_view_net_error_content_0".equals(tag)) {
            return new CommonViewNetErrorContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_net_error_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id absent from BrIdNames gives null.
    String tmpVar = BrIdNames.names.get(localId);
    return tmpVar == null ? null : tmpVar;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must be present for any known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so this overload returns null even for a known layout with a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/actionbar_0 maps to R.layout.actionbar.
    Integer tmpVal = LayoutIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Index 0 holds the _all entry; ids 1 to 19 follow in alphabetical order of their names, filling
   * the initial capacity of 20 exactly.
   */
  private static class BrIdNames {
    static final SparseArray<String> names = new SparseArray<String>(20);

    static {
      names.put(0, "_all");
      names.put(1, "barColor");
      names.put(2, "blackStyle");
      names.put(3, "clickHandler");
      names.put(4, "emptyDesc");
      names.put(5, "errorDesc");
      names.put(6, "errorListener");
      names.put(7, "errorTitle");
      names.put(8, "gone");
      names.put(9, "hideActionBar");
      names.put(10, "hideBackBt");
      names.put(11, "hideRefresh");
      names.put(12, "isError");
      names.put(13, "leftDrawable");
      names.put(14, "listener");
      names.put(15, "model");
      names.put(16, "rightContent");
      names.put(17, "rightDrawable");
      names.put(18, "title");
      names.put(19, "upgradeModel");
    }
  }

  /**
   * Holds the same fourteen layouts as layoutIds, keyed by tag string instead of resource id, each
   * tag ending in _0.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(14);

    static {
      tagToLayoutId.put("layout/actionbar_0", com.lorsato.common.R.layout.actionbar);
      tagToLayoutId.put("layout/common_actionbar_0", com.lorsato.common.R.layout.common_actionbar);
      tagToLayoutId.put("layout/common_dialog_upgrade_0", com.lorsato.common.R.layout.common_dialog_upgrade);
      tagToLayoutId.put("layout/common_dialog_upgrade_progress_0", com.lorsato.common.R.layout.common_dialog_upgrade_progress);
      tagToLayoutId.put("layout/common_dialog_upload_img_0", com.lorsato.common.R.layout.common_dialog_upload_img);
      tagToLayoutId.put("layout/common_image_dialog_fragment_0", com.lorsato.common.R.layout.common_image_dialog_fragment);
      tagToLayoutId.put("layout/common_supplement_dialog_0", com.lorsato.common.R.layout.common_supplement_dialog);
      tagToLayoutId.put("layout/common_toast_desc_image_layout_0", com.lorsato.common.R.layout.common_toast_desc_image_layout);
      tagToLayoutId.put("layout/common_toast_title_image_layout_0", com.lorsato.common.R.layout.common_toast_title_image_layout);
      tagToLayoutId.put("layout/common_view_add_sub_number_0", com.lorsato.common.R.layout.common_view_add_sub_number);
      tagToLayoutId.put("layout/common_view_empty_content_0", com.lorsato.common.R.layout.common_view_empty_content);
      tagToLayoutId.put("layout/common_view_footer_0", com.lorsato.common.R.layout.common_view_footer);
      tagToLayoutId.put("layout/common_view_net_error_0", com.lorsato.common.R.layout.common_view_net_error);
      tagToLayoutId.put("layout/common_view_net_error_content_0", com.lorsato.common.R.layout.common_view_net_error_content);
    }
  }
}
