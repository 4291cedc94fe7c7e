/*
 * Maps the login module's layout resource ids to their generated binding classes. getDataBinder
 * checks the root view's tag before building PhoneLoginBindingImpl,
 * LoginPhoneCodeFragmentBindingImpl or TipDialogBindingImpl. getLayoutId and convertBrIdToString
 * translate between tag strings, layout ids and variable names through two static tables.
 * collectDependencies lists the mappers of the libraries these layouts build on.
 */
package com.lorsato.login;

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
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not in this table.
   */
  private static final int LAYOUT_LOGINFRAGMENTPHONE = 1;

  private static final int LAYOUT_LOGINPHONECODEFRAGMENT = 2;

  private static final int LAYOUT_LOGINTIPDIALOG = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_phone, LAYOUT_LOGINFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_phone_code_fragment, LAYOUT_LOGINPHONECODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_tip_dialog, LAYOUT_LOGINTIPDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module maps to 0, skips the switch and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws instead of returning a binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINFRAGMENTPHONE: {
          // Only the exact tag string creates the binding; any other tag throws
          // IllegalArgumentException and names the tag that was received.
          if ("layout/login_fragment_phone_0".equals(tag)) {
            return new com.lorsato.login.databinding.PhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPHONECODEFRAGMENT: {
          if ("layout/login_phone_code_fragment_0".equals(tag)) {
            return new com.lorsato.login.databinding.LoginPhoneCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_phone_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINTIPDIALOG: {
          if ("layout/login_tip_dialog_0".equals(tag)) {
            return new com.lorsato.login.databinding.TipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_tip_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout this variant only checks that the first view has a tag, then returns null
    // like any unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same result an unknown tag gets from the lookup.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Layouts from the base adapters and the common_service module are resolved by these mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsato.common_service.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Indexed by the values in BR, so these names must stay in step with that class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "rule");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/login_fragment_phone_0", R.layout.login_fragment_phone);
      sKeys.put("layout/login_phone_code_fragment_0", R.layout.login_phone_code_fragment);
      sKeys.put("layout/login_tip_dialog_0", R.layout.login_tip_dialog);
    }
  }
}
