/*
 * Links the shopping-cart module's 21 binding layouts to their binding classes and back.
 * layoutResIds turns an R.layout id into a local index from 1 to 21. getDataBinder switches on
 * that index, checks that the root view's tag reads "layout/<name>_0", and constructs the matching
 * binding. getLayoutId maps a tag back to an R.layout id, and convertBrIdToString names bindable
 * property ids; both read holder classes that build their tables on first use. A layout added or
 * removed must change the constants, layoutResIds, the switch and LayoutIdHolder together.
 */
package com.lorsato.shoppingcart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.databinding.ShoppingCartValidHeadBindingImpl;
import com.lorsato.shoppingcart.databinding.PriceActivityBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartIconBinding;
import com.lorsato.shoppingcart.databinding.ShoppingCartFragmentBindingImpl;
import com.lorsato.shoppingcart.databinding.Attr1VhBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartAdBannerVhBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartAdBannerItemVhBindingImpl;
import com.lorsato.shoppingcart.databinding.Attr2VhBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartBannerVhBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartSkuSelectActivityBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartEmptyVhBindingImpl;
import com.lorsato.shoppingcart.databinding.SkuSelectBinding;
import com.lorsato.shoppingcart.databinding.ShoppingCartSpaceVhBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartTitleVhBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartBackgroundVhBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartExhibitionCouponVhBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartItemGoodsBinding;
import com.lorsato.shoppingcart.databinding.ShoppingCartItemInvalidGoodsBinding;
import com.lorsato.shoppingcart.databinding.ShoppingCartItemInvalidGoodsHeadBinding;

import com.lorsato.shoppingcart.databinding.ShoppingCartActivityInfoBindingImpl;
import com.lorsato.shoppingcart.databinding.ShoppingCartActivityTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is static and filled once, and there are no instance fields, so each instance
 * behaves the same and creating more costs nothing.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. The checks
   * below therefore read 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_SHOPPINGCARTACTIVITYINFO = 1;
  private static final int LAYOUT_SHOPPINGCARTACTIVITYTITLE = 2;
  private static final int LAYOUT_SHOPPINGCARTFRAGMENT = 3;
  private static final int LAYOUT_SHOPPINGCARTITEMADBANNER = 4;
  private static final int LAYOUT_SHOPPINGCARTITEMADBANNERITEM = 5;
  private static final int LAYOUT_SHOPPINGCARTITEMBANNER = 6;
  private static final int LAYOUT_SHOPPINGCARTITEMEMPTY = 7;
  private static final int LAYOUT_SHOPPINGCARTITEMEMPTYBOTTOM = 8;
  private static final int LAYOUT_SHOPPINGCARTITEMEXHIBITIONBOTTOM = 9;
  private static final int LAYOUT_SHOPPINGCARTITEMEXHIBITIONCOUPON = 10;
  private static final int LAYOUT_SHOPPINGCARTITEMGOODS = 11;
  private static final int LAYOUT_SHOPPINGCARTITEMINVALIDGOODS = 12;
  private static final int LAYOUT_SHOPPINGCARTITEMINVALIDGOODSHEAD = 13;
  private static final int LAYOUT_SHOPPINGCARTITEMVALIDGOODSHEAD = 14;
  private static final int LAYOUT_SHOPPINGCARTPRICEACTIVITY = 15;
  private static final int LAYOUT_SHOPPINGCARTSERVICE = 16;
  private static final int LAYOUT_SHOPPINGCARTSKUATTR1 = 17;
  private static final int LAYOUT_SHOPPINGCARTSKUATTR2 = 18;
  private static final int LAYOUT_SHOPPINGCARTSKUSELECTACTIVITY = 19;
  private static final int LAYOUT_SHOPPINGCARTSKUSELECTFRAGMENT = 20;
  private static final int LAYOUT_SHOPPINGCARTTITLE = 21;
  /**
   * Keys are R.layout ids and values are the local indexes above. The capacity of 21 equals the
   * number of layouts.
   */
  private static final SparseIntArray layoutResIds = new SparseIntArray(21);
  static {
    // Each put here needs a matching case in getDataBinder and a matching tag in LayoutIdHolder,
    // or lookups for that layout return null or 0.
    layoutResIds.put(R.layout.shopping_cart_activity_info, LAYOUT_SHOPPINGCARTACTIVITYINFO);
    layoutResIds.put(R.layout.shopping_cart_activity_title, LAYOUT_SHOPPINGCARTACTIVITYTITLE);
    layoutResIds.put(R.layout.shopping_cart_fragment, LAYOUT_SHOPPINGCARTFRAGMENT);
    layoutResIds.put(R.layout.shopping_cart_item_ad_banner, LAYOUT_SHOPPINGCARTITEMADBANNER);
    layoutResIds.put(R.layout.shopping_cart_item_ad_banner_item, LAYOUT_SHOPPINGCARTITEMADBANNERITEM);
    layoutResIds.put(R.layout.shopping_cart_item_banner, LAYOUT_SHOPPINGCARTITEMBANNER);
    layoutResIds.put(R.layout.shopping_cart_item_empty, LAYOUT_SHOPPINGCARTITEMEMPTY);
    layoutResIds.put(R.layout.shopping_cart_item_empty_bottom, LAYOUT_SHOPPINGCARTITEMEMPTYBOTTOM);
    layoutResIds.put(R.layout.shopping_cart_item_exhibition_bottom, LAYOUT_SHOPPINGCARTITEMEXHIBITIONBOTTOM);
    layoutResIds.put(R.layout.shopping_cart_item_exhibition_coupon, LAYOUT_SHOPPINGCARTITEMEXHIBITIONCOUPON);
    layoutResIds.put(R.layout.shopping_cart_item_goods, LAYOUT_SHOPPINGCARTITEMGOODS);
    layoutResIds.put(R.layout.shopping_cart_item_invalid_goods, LAYOUT_SHOPPINGCARTITEMINVALIDGOODS);
    layoutResIds.put(R.layout.shopping_cart_item_invalid_goods_head, LAYOUT_SHOPPINGCARTITEMINVALIDGOODSHEAD);
    layoutResIds.put(R.layout.shopping_cart_item_valid_goods_head, LAYOUT_SHOPPINGCARTITEMVALIDGOODSHEAD);
    layoutResIds.put(R.layout.shopping_cart_price_activity, LAYOUT_SHOPPINGCARTPRICEACTIVITY);
    layoutResIds.put(R.layout.shopping_cart_service, LAYOUT_SHOPPINGCARTSERVICE);
    layoutResIds.put(R.layout.shopping_cart_sku_attr1, LAYOUT_SHOPPINGCARTSKUATTR1);
    layoutResIds.put(R.layout.shopping_cart_sku_attr2, LAYOUT_SHOPPINGCARTSKUATTR2);
    layoutResIds.put(R.layout.shopping_cart_sku_select_activity, LAYOUT_SHOPPINGCARTSKUSELECTACTIVITY);
    layoutResIds.put(R.layout.shopping_cart_sku_select_fragment, LAYOUT_SHOPPINGCARTSKUSELECTFRAGMENT);
    layoutResIds.put(R.layout.shopping_cart_title, LAYOUT_SHOPPINGCARTTITLE);
  }

  /**
   * Each call builds a new list with the base adapters mapper and the mappers of the base, common
   * and common_service modules. The capacity of 4 matches the count. The data binding library can
   * query these mappers for layouts this one does not know.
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
   * Turns an R.layout id and a root view into a binding. Unknown ids give null, and known ids need
   * a root tag that names exactly that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, get returns 0, so the branch below is skipped and the method
    // returns null.
    int localizedLayoutId = layoutResIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The switch compares it as a string, so the tag must
      // equal the expected text exactly.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, an untagged root is an error and is not answered with null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: accept one tag and build one binding, or throw
      // IllegalArgumentException naming the layout and the tag received. For example,
      // R.layout.shopping_cart_item_goods maps to 11, and only the tag
      // "layout/shopping_cart_item_goods_0" yields a ShoppingCartItemGoodsBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_SHOPPINGCARTACTIVITYINFO: {
          // The constant is on the left of equals, so a tag that is not a String simply fails the
          // test and leads to the exception.
          if ("layout/shopping_cart_activity_info_0".equals(tag)) {
            return new ShoppingCartActivityInfoBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, so a mismatch can be traced
          // to the view that carried it.
          throw new IllegalArgumentException("The tag for shopping_cart_activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTACTIVITYTITLE: {
          if ("layout/shopping_cart_activity_title_0".equals(tag)) {
            return new ShoppingCartActivityTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_activity_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTFRAGMENT: {
          if ("layout/shopping_cart_fragment_0".equals(tag)) {
            return new ShoppingCartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMADBANNER: {
          if ("layout/shopping_cart_item_ad_banner_0".equals(tag)) {
            return new ShoppingCartAdBannerVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_ad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMADBANNERITEM: {
          if ("layout/shopping_cart_item_ad_banner_item_0".equals(tag)) {
            return new ShoppingCartAdBannerItemVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_ad_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMBANNER: {
          if ("layout/shopping_cart_item_banner_0".equals(tag)) {
            return new ShoppingCartBannerVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMEMPTY: {
          if ("layout/shopping_cart_item_empty_0".equals(tag)) {
            return new ShoppingCartEmptyVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMEMPTYBOTTOM: {
          if ("layout/shopping_cart_item_empty_bottom_0".equals(tag)) {
            // The binding class name does not follow the layout name:
            // shopping_cart_item_empty_bottom is bound by ShoppingCartSpaceVhBindingImpl.
            return new ShoppingCartSpaceVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_empty_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMEXHIBITIONBOTTOM: {
          if ("layout/shopping_cart_item_exhibition_bottom_0".equals(tag)) {
            // shopping_cart_item_exhibition_bottom is bound by
            // ShoppingCartBackgroundVhBindingImpl, so searching for the layout name will not find
            // the class.
            return new ShoppingCartBackgroundVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_exhibition_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMEXHIBITIONCOUPON: {
          if ("layout/shopping_cart_item_exhibition_coupon_0".equals(tag)) {
            return new ShoppingCartExhibitionCouponVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_exhibition_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMGOODS: {
          if ("layout/shopping_cart_item_goods_0".equals(tag)) {
            // Unlike most cases, this builds a class without the Impl suffix, and the same holds
            // for the invalid-goods, service and sku select fragment layouts.
            return new ShoppingCartItemGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMINVALIDGOODS: {
          if ("layout/shopping_cart_item_invalid_goods_0".equals(tag)) {
            return new ShoppingCartItemInvalidGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_invalid_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMINVALIDGOODSHEAD: {
          if ("layout/shopping_cart_item_invalid_goods_head_0".equals(tag)) {
            return new ShoppingCartItemInvalidGoodsHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_invalid_goods_head is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTITEMVALIDGOODSHEAD: {
          if ("layout/shopping_cart_item_valid_goods_head_0".equals(tag)) {
            // shopping_cart_item_valid_goods_head maps to ShoppingCartValidHeadBindingImpl, a
            // shorter name than the layout's.
            return new ShoppingCartValidHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_item_valid_goods_head is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTPRICEACTIVITY: {
          if ("layout/shopping_cart_price_activity_0".equals(tag)) {
            // shopping_cart_price_activity is bound by PriceActivityBindingImpl, without the
            // shopping-cart prefix.
            return new PriceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_price_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTSERVICE: {
          if ("layout/shopping_cart_service_0".equals(tag)) {
            // shopping_cart_service is bound by ShoppingCartIconBinding, a name unrelated to the
            // layout's.
            return new ShoppingCartIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_service is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTSKUATTR1: {
          if ("layout/shopping_cart_sku_attr1_0".equals(tag)) {
            // The two sku attribute layouts map to Attr1VhBindingImpl and Attr2VhBindingImpl,
            // matched by the trailing digit.
            return new Attr1VhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_sku_attr1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTSKUATTR2: {
          if ("layout/shopping_cart_sku_attr2_0".equals(tag)) {
            return new Attr2VhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_sku_attr2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTSKUSELECTACTIVITY: {
          if ("layout/shopping_cart_sku_select_activity_0".equals(tag)) {
            return new ShoppingCartSkuSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_sku_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTSKUSELECTFRAGMENT: {
          if ("layout/shopping_cart_sku_select_fragment_0".equals(tag)) {
            // shopping_cart_sku_select_fragment is bound by SkuSelectBinding, while the activity
            // layout above uses the longer ShoppingCartSkuSelectActivityBindingImpl.
            return new SkuSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_sku_select_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTTITLE: {
          if ("layout/shopping_cart_title_0".equals(tag)) {
            return new ShoppingCartTitleVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_title is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutResIds has no entry for the id, because every known index
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Looks up an R.layout id from a root tag. A null tag returns 0 before the map is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access loads LayoutIdHolder, and only then does its static block fill the map, so
    // the 21 strings cost nothing until a tag is looked up.
    Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
    // An unknown tag gives a null Integer, which becomes 0. Unboxing without the check would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // The same 0-for-unknown rule as the single-view method decides whether the tag check runs.
    int localizedLayoutId = layoutResIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout with an untagged first view
      // throws.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for tagged views as
    // well as unknown layouts.
    return null;
  }

  /**
   * Turns a bindable property index into its name. Indexes outside 0 to 21 give null, because
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads BrIdHolder and fills its table, so the names are built only when first
    // asked for.
    String tmpVal = BrIdHolder.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Maps each root tag to its R.layout id. The tags are the same strings getDataBinder compares
   * against, and each has the form "layout/<name>_0".
   */
  private static class LayoutIdHolder {
    /**
     * The capacity of 21 matches the entry count. With HashMap's default load factor, 21 entries
     * fit without a resize.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(21);
    static {
      layoutIdMap.put("layout/shopping_cart_activity_info_0", R.layout.shopping_cart_activity_info);
      layoutIdMap.put("layout/shopping_cart_activity_title_0", R.layout.shopping_cart_activity_title);
      layoutIdMap.put("layout/shopping_cart_fragment_0", R.layout.shopping_cart_fragment);
      layoutIdMap.put("layout/shopping_cart_item_ad_banner_0", R.layout.shopping_cart_item_ad_banner);
      layoutIdMap.put("layout/shopping_cart_item_ad_banner_item_0", R.layout.shopping_cart_item_ad_banner_item);
      layoutIdMap.put("layout/shopping_cart_item_banner_0", R.layout.shopping_cart_item_banner);
      layoutIdMap.put("layout/shopping_cart_item_empty_0", R.layout.shopping_cart_item_empty);
      layoutIdMap.put("layout/shopping_cart_item_empty_bottom_0", R.layout.shopping_cart_item_empty_bottom);
      layoutIdMap.put("layout/shopping_cart_item_exhibition_bottom_0", R.layout.shopping_cart_item_exhibition_bottom);
      layoutIdMap.put("layout/shopping_cart_item_exhibition_coupon_0", R.layout.shopping_cart_item_exhibition_coupon);
      layoutIdMap.put("layout/shopping_cart_item_goods_0", R.layout.shopping_cart_item_goods);
      layoutIdMap.put("layout/shopping_cart_item_invalid_goods_0", R.layout.shopping_cart_item_invalid_goods);
      layoutIdMap.put("layout/shopping_cart_item_invalid_goods_head_0", R.layout.shopping_cart_item_invalid_goods_head);
      layoutIdMap.put("layout/shopping_cart_item_valid_goods_head_0", R.layout.shopping_cart_item_valid_goods_head);
      layoutIdMap.put("layout/shopping_cart_price_activity_0", R.layout.shopping_cart_price_activity);
      layoutIdMap.put("layout/shopping_cart_service_0", R.layout.shopping_cart_service);
      layoutIdMap.put("layout/shopping_cart_sku_attr1_0", R.layout.shopping_cart_sku_attr1);
      layoutIdMap.put("layout/shopping_cart_sku_attr2_0", R.layout.shopping_cart_sku_attr2);
      layoutIdMap.put("layout/shopping_cart_sku_select_activity_0", R.layout.shopping_cart_sku_select_activity);
      layoutIdMap.put("layout/shopping_cart_sku_select_fragment_0", R.layout.shopping_cart_sku_select_fragment);
      layoutIdMap.put("layout/shopping_cart_title_0", R.layout.shopping_cart_title);
    }
  }

  /**
   * Table of 22 bindable property names, keyed by index. Index 0 is "_all", and indexes 1 to 21
   * run in alphabetical order, so a new name shifts the indexes of the names after it.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIdNames = new SparseArray<String>(22);
    static {
      // In data binding, "_all" at index 0 stands for every property at once, for example when a
      // whole object reports a change.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "barColor");
      brIdNames.put(2, "blackStyle");
      brIdNames.put(3, "clickHandler");
      brIdNames.put(4, "emptyDesc");
      brIdNames.put(5, "errorDesc");
      brIdNames.put(6, "errorListener");
      brIdNames.put(7, "errorTitle");
      brIdNames.put(8, "gone");
      brIdNames.put(9, "hideActionBar");
      brIdNames.put(10, "hideBackBt");
      brIdNames.put(11, "hideRefresh");
      brIdNames.put(12, "isError");
      brIdNames.put(13, "item");
      brIdNames.put(14, "leftDrawable");
      brIdNames.put(15, "listener");
      brIdNames.put(16, "model");
      brIdNames.put(17, "rightContent");
      brIdNames.put(18, "rightDrawable");
      brIdNames.put(19, "title");
      brIdNames.put(20, "upgradeModel");
      brIdNames.put(21, "vm");
    }
  }
}
