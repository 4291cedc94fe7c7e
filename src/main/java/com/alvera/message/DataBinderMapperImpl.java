/*
 * Tells the data-binding runtime which binding class to build for a view inflated from one of four
 * message layouts. getDataBinder turns the layout resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to be the matching
 * layout/<name>_0 string before building the binding. getLayoutId runs the other way, from tag to
 * resource id, convertBrIdToString turns BR ids into names, and collectDependencies returns the
 * further mappers listed alongside this one.
 */
package com.alvera.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the message module's layout resource ids to their generated binding classes (in
 * com.alvera.message.binding), and BR ids back to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1, leaving 0 for a layout id with no entry.
   */
  private static final int LAYOUT_MESSAGEFRAGMENT = 1;

  private static final int LAYOUT_MESSAGEITEM = 2;

  private static final int LAYOUT_MESSAGEITEMAD = 3;

  private static final int LAYOUT_MESSAGEITEMEMPTYLAYOUT = 4;

  /**
   * Turns a layout resource id into a local index for the switch in getDataBinder;
   * SparseIntArray.get returns 0 for a layout that is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_ad, LAYOUT_MESSAGEITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_empty_layout, LAYOUT_MESSAGEITEMEMPTYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes 1 to 4 enter; an unknown layout skips to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws, unlike an unknown layout id, which only yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEFRAGMENT: {
          // The tag must name the same layout as the id: message_fragment's id with the tag
          // layout/message_item_0 throws below.
          if ("layout/message_fragment_0".equals(tag)) {
            return new com.alvera.message.binding.MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if ("layout/message_item_0".equals(tag)) {
            // The class name here does not follow the layout name: message_item is bound by
            // MessageInfoVhBindingImpl.
            return new com.alvera.message.binding.MessageInfoVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMAD: {
          if ("layout/message_item_ad_0".equals(tag)) {
            return new com.alvera.message.binding.MessageAdVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMEMPTYLAYOUT: {
          if ("layout/message_item_empty_layout_0".equals(tag)) {
            return new com.alvera.message.binding.ItemEmptyVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_empty_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout; past the check the
      // result is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, as an unknown tag does.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives 0 rather than unboxing null; e.g. layout/message_item_0 gives
    // R.layout.message_item.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsato.base.DataBinderMapperImpl());
    result.add(new com.lorsato.common.DataBinderMapperImpl());
    result.add(new com.lorsato.common_service.DataBinderMapperImpl());
    return result;
  }

  /** The names of the ids in com.alvera.message.BR. */
  private static class InnerBrLookup {
    /**
     * Held in a nested class, so the table is built when convertBrIdToString first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.model, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tags that getDataBinder checks, values the layout ids; built when
     * getLayoutId first reads them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/message_item_ad_0", R.layout.message_item_ad);
      sKeys.put("layout/message_item_empty_layout_0", R.layout.message_item_empty_layout);
    }
  }
}
