/*
 * Creates the binding objects for this module's four data-bound layouts and translates between
 * layout ids, view tags and binding variable names. getDataBinder turns a layout id into a small
 * local number through layoutIds, checks the root view's tag against that layout's expected tag
 * string, and then builds the matching binding class. getLayoutId runs the other way, from a tag
 * string to a layout id, through the LayoutIdLookup table. Layouts this mapper does not list get
 * null here. collectDependencies names the mappers of the library modules that cover them.
 */
package com.lorsato.address;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.address.databinding.AddressFragmentAddBindingImpl;
import com.lorsato.address.databinding.AddressLayoutEmptyAddressBindingImpl;
import com.lorsato.address.databinding.AddressManageItemBindingImpl;
import com.lorsato.address.databinding.AddressManagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id this module owns to a local case number from 1 to 4, which getDataBinder
   * switches on; 0 is left free to mean "not ours".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.address_fragment_add, 1);
    layoutIds.put(R.layout.address_fragment_manager, 2);
    layoutIds.put(R.layout.address_item, 3);
    layoutIds.put(R.layout.address_layout_empty_address, 4);
  }

  /**
   * Gives the mappers of the base adapters library and three other modules, so their layouts can
   * be bound alongside this module's.
   */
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the test below fails for any layout not
    // listed above and the method falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout must carry its tag on the root view; without one the right binding class
      // cannot be confirmed, so the method throws rather than guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the exact "layout/<name>_0" tag; any other tag value throws
          // IllegalArgumentException with the tag it received.
          if ("layout/address_fragment_add_0".equals(tag)) {
            return new AddressFragmentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_fragment_add is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/address_fragment_manager_0".equals(tag)) {
            return new AddressManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_fragment_manager is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/address_item_0".equals(tag)) {
            return new AddressManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/address_layout_empty_address_0".equals(tag)) {
            return new AddressLayoutEmptyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_layout_empty_address is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty root arrays give null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a missing tag still throws; none of these four
      // layouts has a case on this multi-root path, so a tagged view also ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in the table both give 0, the same "not ours" value that layoutIds
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 24 are not in the table, so SparseArray.get gives null for them.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Maps each binding variable id to its name; id 0, "_all", is the id the change handlers treat
   * as "whole object changed". Being a nested holder class, the table is built only when
   * convertBrIdToString first touches it.
   */
  private static class BrIdNames {
    static final SparseArray<String> brNames = new SparseArray<String>(25);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "addressClickListener");
      brNames.put(2, "barColor");
      brNames.put(3, "blackStyle");
      brNames.put(4, "clickHandler");
      brNames.put(5, "emptyDesc");
      brNames.put(6, "errorDesc");
      brNames.put(7, "errorListener");
      brNames.put(8, "errorTitle");
      brNames.put(9, "gone");
      brNames.put(10, "hideActionBar");
      brNames.put(11, "hideBackBt");
      brNames.put(12, "hideRefresh");
      brNames.put(13, "isEmpty");
      brNames.put(14, "isError");
      brNames.put(15, "item");
      brNames.put(16, "leftDrawable");
      brNames.put(17, "listener");
      brNames.put(18, "model");
      brNames.put(19, "onClickListener");
      brNames.put(20, "rightContent");
      brNames.put(21, "rightDrawable");
      brNames.put(22, "title");
      brNames.put(23, "upgradeModel");
      brNames.put(24, "vm");
    }
  }

  /**
   * Reverse of layoutIds for getLayoutId, keyed by the same four tag strings that getDataBinder
   * checks; like BrIdNames it is filled only on first use.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> idsByTag;

    static {
      idsByTag = new HashMap<String, Integer>(4);
      idsByTag.put("layout/address_fragment_add_0", R.layout.address_fragment_add);
      idsByTag.put("layout/address_fragment_manager_0", R.layout.address_fragment_manager);
      idsByTag.put("layout/address_item_0", R.layout.address_item);
      idsByTag.put("layout/address_layout_empty_address_0", R.layout.address_layout_empty_address);
    }
  }
}
