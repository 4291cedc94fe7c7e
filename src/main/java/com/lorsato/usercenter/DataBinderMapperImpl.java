/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * library. getDataBinder turns a resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected
 * "layout/<name>_0" string before it constructs the binding. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString turns binding
 * variable ids into names through InnerBrLookup. collectDependencies lists the mappers of the
 * library and of the other modules this one depends on. The layout table, the switch and the tag
 * map must stay in step: adding a layout means a constant, a put, a case and a tag entry.
 */
package com.lorsato.usercenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.databinding.AboutFragmentBindingImpl;
import com.lorsato.usercenter.databinding.BindFragmentBindingImpl;
import com.lorsato.usercenter.databinding.EditNameFragmentBindingImpl;
import com.lorsato.usercenter.databinding.ImageEditFragmentBindingImpl;
import com.lorsato.usercenter.databinding.SettingHomeFragmentBindingImpl;
import com.lorsato.usercenter.databinding.TipDialogFragmentBindingImpl;
import com.lorsato.usercenter.databinding.UserActivityBindingImpl;
import com.lorsato.usercenter.databinding.UserActivityItemBindingImpl;
import com.lorsato.usercenter.databinding.UserAdBannerItemBindingImpl;
import com.lorsato.usercenter.databinding.UserAdBannerPagerBindingImpl;
import com.lorsato.usercenter.databinding.UserDiyBannerBindingImpl;
import com.lorsato.usercenter.databinding.UserFragmentBindingImpl;
import com.lorsato.usercenter.databinding.UserInfoFragmentBindingImpl;
import com.lorsato.usercenter.databinding.UserInfoItemBindingImpl;
import com.lorsato.usercenter.databinding.UserMenuConfigVhBindingImpl;
import com.lorsato.usercenter.databinding.UserMenuItemVhBindingImpl;
import com.lorsato.usercenter.databinding.UserOrderVhBindingImpl;
import com.lorsato.usercenter.databinding.UserRankItemBindingImpl;
import com.lorsato.usercenter.databinding.PlaceholderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key; getDataBinder
   * reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_USERCENTERABOUTFRAGMENT = 1;

  private static final int LAYOUT_USERCENTERBINDFRAGMENT = 2;

  private static final int LAYOUT_USERCENTERBINDTIPDIALOGFRAGMENT = 3;

  private static final int LAYOUT_USERCENTEREDITNAMEFRAGMENT = 4;

  private static final int LAYOUT_USERCENTERFRAGMENT = 5;

  private static final int LAYOUT_USERCENTERIMAGEEDITFRAGMENT = 6;

  private static final int LAYOUT_USERCENTERSETTINGHOMEFRAGMENT = 7;

  private static final int LAYOUT_USERCENTERUSERACTIVITY = 8;

  private static final int LAYOUT_USERCENTERUSERACTIVITYITEM = 9;

  private static final int LAYOUT_USERCENTERUSERADBANNER = 10;

  private static final int LAYOUT_USERCENTERUSERADBANNERITEM = 11;

  private static final int LAYOUT_USERCENTERUSERDIYBANNER = 12;

  private static final int LAYOUT_USERCENTERUSEREMPTYBOTTOM = 13;

  private static final int LAYOUT_USERCENTERUSERINFO = 14;

  private static final int LAYOUT_USERCENTERUSERINFOFRAGMENT = 15;

  private static final int LAYOUT_USERCENTERUSERMENUCONFIG = 16;

  private static final int LAYOUT_USERCENTERUSERMENUITEM = 17;

  private static final int LAYOUT_USERCENTERUSERORDER = 18;

  /**
   * The highest local id equals the number of layouts, 19; a new layout would take 20 and needs
   * matching entries in every table below.
   */
  private static final int LAYOUT_USERCENTERUSERRANK = 19;

  /**
   * Turns R.layout ids, which are large and not contiguous, into the constants 1 to 19 that the
   * switch can branch on; capacity 19 matches the nineteen puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs one layout resource with its constant. A layout left out here makes get
    // return 0, and getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_about_fragment, LAYOUT_USERCENTERABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_bind_fragment, LAYOUT_USERCENTERBINDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_bind_tip_dialog_fragment, LAYOUT_USERCENTERBINDTIPDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_edit_name_fragment, LAYOUT_USERCENTEREDITNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_fragment, LAYOUT_USERCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_image_edit_fragment, LAYOUT_USERCENTERIMAGEEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_setting_home_fragment, LAYOUT_USERCENTERSETTINGHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_activity, LAYOUT_USERCENTERUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_activity_item, LAYOUT_USERCENTERUSERACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_ad_banner, LAYOUT_USERCENTERUSERADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_ad_banner_item, LAYOUT_USERCENTERUSERADBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_diy_banner, LAYOUT_USERCENTERUSERDIYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_empty_bottom, LAYOUT_USERCENTERUSEREMPTYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_info, LAYOUT_USERCENTERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_info_fragment, LAYOUT_USERCENTERUSERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_menu_config, LAYOUT_USERCENTERUSERMENUCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_menu_item, LAYOUT_USERCENTERUSERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_order, LAYOUT_USERCENTERUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsato.usercenter.R.layout.usercenter_user_rank, LAYOUT_USERCENTERUSERRANK);
  }

  /**
   * Returns null for layouts not in this module. For a layout of this module it throws when the
   * root view has no tag or the wrong tag, and otherwise builds the matching binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get yields 0 for unknown ids, so the > 0 test sends layouts of other modules straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Each case below requires it to equal that layout's
      // "layout/<name>_0" string, which catches a view inflated from a different layout than
      // layoutId.
      final Object tag = view.getTag();
      // A missing tag fails here, before the switch, so every case below can include the tag it
      // received in its message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag, the _0 variant. Any other string, even for the same
      // layout, reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_USERCENTERABOUTFRAGMENT: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // throws IllegalArgumentException rather than ClassCastException.
          if ("layout/usercenter_about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERBINDFRAGMENT: {
          if ("layout/usercenter_bind_fragment_0".equals(tag)) {
            return new BindFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_bind_fragment is invalid. Received: " + tag);
        }
        // The binding class name need not follow the layout name; here
        // usercenter_bind_tip_dialog_fragment builds TipDialogFragmentBindingImpl.
        case  LAYOUT_USERCENTERBINDTIPDIALOGFRAGMENT: {
          if ("layout/usercenter_bind_tip_dialog_fragment_0".equals(tag)) {
            return new TipDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_bind_tip_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTEREDITNAMEFRAGMENT: {
          if ("layout/usercenter_edit_name_fragment_0".equals(tag)) {
            return new EditNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_edit_name_fragment is invalid. Received: " + tag);
        }
        // This layout binds to UserFragmentBindingImpl.
        case  LAYOUT_USERCENTERFRAGMENT: {
          if ("layout/usercenter_fragment_0".equals(tag)) {
            return new UserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERIMAGEEDITFRAGMENT: {
          if ("layout/usercenter_image_edit_fragment_0".equals(tag)) {
            return new ImageEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_image_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERSETTINGHOMEFRAGMENT: {
          if ("layout/usercenter_setting_home_fragment_0".equals(tag)) {
            return new SettingHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_setting_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERUSERACTIVITY: {
          if ("layout/usercenter_user_activity_0".equals(tag)) {
            return new UserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERUSERACTIVITYITEM: {
          if ("layout/usercenter_user_activity_item_0".equals(tag)) {
            return new UserActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_activity_item is invalid. Received: " + tag);
        }
        // usercenter_user_ad_banner builds UserAdBannerPagerBindingImpl, not a class named after
        // the layout.
        case  LAYOUT_USERCENTERUSERADBANNER: {
          if ("layout/usercenter_user_ad_banner_0".equals(tag)) {
            return new UserAdBannerPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_ad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERUSERADBANNERITEM: {
          if ("layout/usercenter_user_ad_banner_item_0".equals(tag)) {
            return new UserAdBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_ad_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERUSERDIYBANNER: {
          if ("layout/usercenter_user_diy_banner_0".equals(tag)) {
            return new UserDiyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_diy_banner is invalid. Received: " + tag);
        }
        // usercenter_user_empty_bottom builds PlaceholderBindingImpl.
        case  LAYOUT_USERCENTERUSEREMPTYBOTTOM: {
          if ("layout/usercenter_user_empty_bottom_0".equals(tag)) {
            return new PlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_empty_bottom is invalid. Received: " + tag);
        }
        // usercenter_user_info builds UserInfoItemBindingImpl, while usercenter_user_info_fragment
        // below builds UserInfoFragmentBindingImpl.
        case  LAYOUT_USERCENTERUSERINFO: {
          if ("layout/usercenter_user_info_0".equals(tag)) {
            return new UserInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERUSERINFOFRAGMENT: {
          if ("layout/usercenter_user_info_fragment_0".equals(tag)) {
            return new UserInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_info_fragment is invalid. Received: " + tag);
        }
        // The menu config, menu item and order layouts build the Vh-suffixed binding classes.
        case  LAYOUT_USERCENTERUSERMENUCONFIG: {
          if ("layout/usercenter_user_menu_config_0".equals(tag)) {
            return new UserMenuConfigVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_menu_config is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERUSERMENUITEM: {
          if ("layout/usercenter_user_menu_item_0".equals(tag)) {
            return new UserMenuItemVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERUSERORDER: {
          if ("layout/usercenter_user_order_0".equals(tag)) {
            return new UserOrderVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_order is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERUSERRANK: {
          if ("layout/usercenter_user_rank_0".equals(tag)) {
            return new UserRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_user_rank is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; every case above either
    // returns or throws, and the cases cover all nineteen constants.
    return null;
  }

  /**
   * Variant for a layout with several root views. It returns null on every path; the only other
   * outcome is the exception thrown when a layout of this module arrives with an untagged first
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The inverse of the tag checks above: "layout/usercenter_user_rank_0" gives
   * R.layout.usercenter_user_rank. A null or unknown tag gives 0, the same "not found" value used
   * by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key; testing it before returning avoids a
    // NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, e.g. 16 gives "model". Ids outside 0 to
   * 21 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call; the capacity of 4 matches the four mappers added.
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

  /**
   * Holder class whose static table is built only when convertBrIdToString first reads sKeys,
   * because a nested class is initialised on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 matches the consecutive ids 0 through 21.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is "_all"; the other names follow in alphabetical order with consecutive ids, so a
      // new variable shifts the ids of every name that sorts after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "barColor");
      sKeys.put(2, "blackStyle");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "emptyDesc");
      sKeys.put(5, "errorDesc");
      sKeys.put(6, "errorListener");
      sKeys.put(7, "errorTitle");
      sKeys.put(8, "gone");
      sKeys.put(9, "hideActionBar");
      sKeys.put(10, "hideBackBt");
      sKeys.put(11, "hideRefresh");
      sKeys.put(12, "isError");
      sKeys.put(13, "item");
      sKeys.put(14, "leftDrawable");
      sKeys.put(15, "listener");
      sKeys.put(16, "model");
      sKeys.put(17, "rightContent");
      sKeys.put(18, "rightDrawable");
      sKeys.put(19, "title");
      sKeys.put(20, "upgradeModel");
      sKeys.put(21, "vm");
    }
  }

  /**
   * Lazily built holder like InnerBrLookup. Its keys are exactly the tag strings the switch in
   * getDataBinder compares against, each mapped back to that case's layout resource.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is "layout/" plus the resource name plus "_0"; a renamed layout must change here,
      // in the switch literal and in INTERNAL_LAYOUT_ID_LOOKUP together.
      sKeys.put("layout/usercenter_about_fragment_0", com.lorsato.usercenter.R.layout.usercenter_about_fragment);
      sKeys.put("layout/usercenter_bind_fragment_0", com.lorsato.usercenter.R.layout.usercenter_bind_fragment);
      sKeys.put("layout/usercenter_bind_tip_dialog_fragment_0", com.lorsato.usercenter.R.layout.usercenter_bind_tip_dialog_fragment);
      sKeys.put("layout/usercenter_edit_name_fragment_0", com.lorsato.usercenter.R.layout.usercenter_edit_name_fragment);
      sKeys.put("layout/usercenter_fragment_0", com.lorsato.usercenter.R.layout.usercenter_fragment);
      sKeys.put("layout/usercenter_image_edit_fragment_0", com.lorsato.usercenter.R.layout.usercenter_image_edit_fragment);
      sKeys.put("layout/usercenter_setting_home_fragment_0", com.lorsato.usercenter.R.layout.usercenter_setting_home_fragment);
      sKeys.put("layout/usercenter_user_activity_0", com.lorsato.usercenter.R.layout.usercenter_user_activity);
      sKeys.put("layout/usercenter_user_activity_item_0", com.lorsato.usercenter.R.layout.usercenter_user_activity_item);
      sKeys.put("layout/usercenter_user_ad_banner_0", com.lorsato.usercenter.R.layout.usercenter_user_ad_banner);
      sKeys.put("layout/usercenter_user_ad_banner_item_0", com.lorsato.usercenter.R.layout.usercenter_user_ad_banner_item);
      sKeys.put("layout/usercenter_user_diy_banner_0", com.lorsato.usercenter.R.layout.usercenter_user_diy_banner);
      sKeys.put("layout/usercenter_user_empty_bottom_0", com.lorsato.usercenter.R.layout.usercenter_user_empty_bottom);
      sKeys.put("layout/usercenter_user_info_0", com.lorsato.usercenter.R.layout.usercenter_user_info);
      sKeys.put("layout/usercenter_user_info_fragment_0", com.lorsato.usercenter.R.layout.usercenter_user_info_fragment);
      sKeys.put("layout/usercenter_user_menu_config_0", com.lorsato.usercenter.R.layout.usercenter_user_menu_config);
      sKeys.put("layout/usercenter_user_menu_item_0", com.lorsato.usercenter.R.layout.usercenter_user_menu_item);
      sKeys.put("layout/usercenter_user_order_0", com.lorsato.usercenter.R.layout.usercenter_user_order);
      sKeys.put("layout/usercenter_user_rank_0", com.lorsato.usercenter.R.layout.usercenter_user_rank);
    }
  }
}
