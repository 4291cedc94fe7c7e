/*
 * Builds the data binding object for each of this module's 25 home layouts from a view and its
 * layout id. It also answers the reverse lookups from tag to layout id and from Br id to name, and
 * lists the four mappers this one depends on. A layout id first passes through layoutIdToIndex to
 * a local index from 1 to 25. That index picks a switch case, which checks that the view's tag is
 * exactly layout/ plus the layout name plus _0 before constructing the binding class. Layout ids
 * missing from the table return null. getLayoutId and convertBrIdToString read the nested
 * HomeLayoutIds and HomeBrNames tables, each filled once in a static initializer.
 */
package com.lorsato.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.binding.BannerItemVhBindingImpl;
import com.lorsato.home.binding.BrandCategoryFragmentBindingImpl;
import com.lorsato.home.binding.BrandCategoryVhBindingImpl;
import com.lorsato.home.binding.BrandCouponTagVhBinding;
import com.lorsato.home.binding.BrandTagItemBindingImpl;
import com.lorsato.home.binding.CategoryItemVhBinding;
import com.lorsato.home.binding.FactoryBinding;
import com.lorsato.home.binding.FactoryListNetErrorBinding;
import com.lorsato.home.binding.HomeBrandExhibitionItemBinding;
import com.lorsato.home.binding.HomeBrandFragmentBinding;
import com.lorsato.home.binding.HomeBrandIconItemBinding;
import com.lorsato.home.binding.HomeBrandListBindingImpl;
import com.lorsato.home.binding.HomeCommandAlertFragmentBindingImpl;
import com.lorsato.home.binding.HomeFragmentBindingImpl;
import com.lorsato.home.binding.HomeItemParkIconBinding;
import com.lorsato.home.binding.HomeItemSearchTagBinding;
import com.lorsato.home.binding.HomeItemStallGoodsBinding;
import com.lorsato.home.binding.HomeListFragmentBindingImpl;
import com.lorsato.home.binding.HomeNewFragmentBindingImpl;
import com.lorsato.home.binding.ItemEmptyVhBindingImpl;
import com.lorsato.home.binding.NewUserDialogBinding;
import com.lorsato.home.binding.StallIconItemBindingImpl;
import com.lorsato.home.binding.StallLayoutItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices 1 through 25 follow the alphabetical order of the layout names. None may be 0,
   * because getDataBinder treats 0, the value SparseIntArray.get returns for a missing key, as a
   * layout outside this module.
   */
  private static final int LAYOUT_HOMEACTIVITYTAGITEM = 1;

  private static final int LAYOUT_HOMEBRANDCATEGORYEXHIBITIONITEM = 2;

  private static final int LAYOUT_HOMEBRANDCATEGORYITEM = 3;

  private static final int LAYOUT_HOMEBRANDCOUPONTAGITEM = 4;

  private static final int LAYOUT_HOMEBRANDEXHIBITIONITEM = 5;

  private static final int LAYOUT_HOMEBRANDFRAGMENT = 6;

  private static final int LAYOUT_HOMEBRANDICONITEM = 7;

  private static final int LAYOUT_HOMEBRANDLISTFRAGMENT = 8;

  private static final int LAYOUT_HOMEBRANDTAGITEM = 9;

  private static final int LAYOUT_HOMECATEGORYBRANDFRAGMENT = 10;

  private static final int LAYOUT_HOMECOMMANDALERTFRAGMENT = 11;

  private static final int LAYOUT_HOMEFACTORYFRAGMENT = 12;

  private static final int LAYOUT_HOMEFACTORYLISTFRAGMENT = 13;

  /**
   * Example: home_fragment is 14th alphabetically, after home_factory_list_fragment at 13 and
   * before home_fragment_list at 15.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 14;

  private static final int LAYOUT_HOMEFRAGMENTLIST = 15;

  private static final int LAYOUT_HOMEITEMBANNERITEM = 16;

  private static final int LAYOUT_HOMEITEMCATOGORYITEM = 17;

  private static final int LAYOUT_HOMEITEMPARKICON = 18;

  private static final int LAYOUT_HOMEITEMSEARCHTAG = 19;

  private static final int LAYOUT_HOMEITEMSTALLGOODS = 20;

  private static final int LAYOUT_HOMEITEMSTALLICON = 21;

  private static final int LAYOUT_HOMEITEMSTALLLAYOUT = 22;

  private static final int LAYOUT_HOMELISTEMPTYLAYOUT = 23;

  private static final int LAYOUT_HOMENEWFRAGMENT = 24;

  private static final int LAYOUT_HOMENEWUSERDIALOGFRAGMENT = 25;

  /**
   * Capacity 25 equals the number of put calls below. The keys are R.layout ids and the values are
   * the indices above.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(25);

  static {
    // Filled once when the class loads. A layout left out of these puts gets 0 from the lookup, so
    // getDataBinder returns null for it even if its switch case exists.
    layoutIdToIndex.put(R.layout.home_activity_tag_item, LAYOUT_HOMEACTIVITYTAGITEM);
    layoutIdToIndex.put(R.layout.home_brand_category_exhibition_item, LAYOUT_HOMEBRANDCATEGORYEXHIBITIONITEM);
    layoutIdToIndex.put(R.layout.home_brand_category_item, LAYOUT_HOMEBRANDCATEGORYITEM);
    layoutIdToIndex.put(R.layout.home_brand_coupon_tag_item, LAYOUT_HOMEBRANDCOUPONTAGITEM);
    layoutIdToIndex.put(R.layout.home_brand_exhibition_item, LAYOUT_HOMEBRANDEXHIBITIONITEM);
    layoutIdToIndex.put(R.layout.home_brand_fragment, LAYOUT_HOMEBRANDFRAGMENT);
    layoutIdToIndex.put(R.layout.home_brand_icon_item, LAYOUT_HOMEBRANDICONITEM);
    layoutIdToIndex.put(R.layout.home_brand_list_fragment, LAYOUT_HOMEBRANDLISTFRAGMENT);
    layoutIdToIndex.put(R.layout.home_brand_tag_item, LAYOUT_HOMEBRANDTAGITEM);
    layoutIdToIndex.put(R.layout.home_category_brand_fragment, LAYOUT_HOMECATEGORYBRANDFRAGMENT);
    layoutIdToIndex.put(R.layout.home_command_alert_fragment, LAYOUT_HOMECOMMANDALERTFRAGMENT);
    layoutIdToIndex.put(R.layout.home_factory_fragment, LAYOUT_HOMEFACTORYFRAGMENT);
    layoutIdToIndex.put(R.layout.home_factory_list_fragment, LAYOUT_HOMEFACTORYLISTFRAGMENT);
    layoutIdToIndex.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    layoutIdToIndex.put(R.layout.home_fragment_list, LAYOUT_HOMEFRAGMENTLIST);
    layoutIdToIndex.put(R.layout.home_item_banner_item, LAYOUT_HOMEITEMBANNERITEM);
    layoutIdToIndex.put(R.layout.home_item_catogory_item, LAYOUT_HOMEITEMCATOGORYITEM);
    layoutIdToIndex.put(R.layout.home_item_park_icon, LAYOUT_HOMEITEMPARKICON);
    layoutIdToIndex.put(R.layout.home_item_search_tag, LAYOUT_HOMEITEMSEARCHTAG);
    layoutIdToIndex.put(R.layout.home_item_stall_goods, LAYOUT_HOMEITEMSTALLGOODS);
    layoutIdToIndex.put(R.layout.home_item_stall_icon, LAYOUT_HOMEITEMSTALLICON);
    layoutIdToIndex.put(R.layout.home_item_stall_layout, LAYOUT_HOMEITEMSTALLLAYOUT);
    layoutIdToIndex.put(R.layout.home_list_empty_layout, LAYOUT_HOMELISTEMPTYLAYOUT);
    layoutIdToIndex.put(R.layout.home_new_fragment, LAYOUT_HOMENEWFRAGMENT);
    layoutIdToIndex.put(R.layout.home_new_user_dialog_fragment, LAYOUT_HOMENEWUSERDIALOGFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
  ) {
    // Capacity 4 matches the four mappers added. A new list is built on every call, so a caller
    // changing it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsato.base.DataBinderMapperImpl());
    result.add(new com.lorsato.common.DataBinderMapperImpl());
    // This mapper's own dependency list names the base-adapters and base mappers again, so those
    // two can be reached both directly and through it.
    result.add(new com.lorsato.common_service.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.home_fragment yields 14 and reaches the LAYOUT_HOMEFRAGMENT case. A layout
    // id from another module yields 0, which skips the tag read and returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be a home layout, so views of other modules'
      // layouts need not carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with RuntimeException for every home layout before any case runs. A
        // tag that is present but different fails later, inside its case, with
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYTAGITEM: {
          // String.equals is false for a tag of any other type or text, so only this exact string
          // builds the binding. For example, a tag ending in _1 falls through to the exception.
          if ("layout/home_activity_tag_item_0".equals(tag)) {
            // StallActivityTagVhBindingImpl does not share the layout's name and is written with
            // its full package name because it is not among the imports.
            return new com.lorsato.home.binding.StallActivityTagVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBRANDCATEGORYEXHIBITIONITEM: {
          if ("layout/home_brand_category_exhibition_item_0".equals(tag)) {
            // BrandCategoryExhibitionVhBindingImpl is also written with its full package name,
            // since it is not among the imports either.
            return new com.lorsato.home.binding.BrandCategoryExhibitionVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_brand_category_exhibition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBRANDCATEGORYITEM: {
          if ("layout/home_brand_category_item_0".equals(tag)) {
            // This layout binds to BrandCategoryVhBindingImpl.
            return new BrandCategoryVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_brand_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBRANDCOUPONTAGITEM: {
          if ("layout/home_brand_coupon_tag_item_0".equals(tag)) {
            return new BrandCouponTagVhBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_brand_coupon_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBRANDEXHIBITIONITEM: {
          if ("layout/home_brand_exhibition_item_0".equals(tag)) {
            return new HomeBrandExhibitionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_brand_exhibition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBRANDFRAGMENT: {
          if ("layout/home_brand_fragment_0".equals(tag)) {
            return new HomeBrandFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_brand_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBRANDICONITEM: {
          if ("layout/home_brand_icon_item_0".equals(tag)) {
            return new HomeBrandIconItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_brand_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBRANDLISTFRAGMENT: {
          if ("layout/home_brand_list_fragment_0".equals(tag)) {
            // Class and layout names differ here: the class name leaves out the word fragment that
            // ends the layout name.
            return new HomeBrandListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_brand_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBRANDTAGITEM: {
          if ("layout/home_brand_tag_item_0".equals(tag)) {
            return new BrandTagItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_brand_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECATEGORYBRANDFRAGMENT: {
          if ("layout/home_category_brand_fragment_0".equals(tag)) {
            // The layout home_category_brand_fragment builds BrandCategoryFragmentBindingImpl,
            // whose name puts brand and category in the reverse order.
            return new BrandCategoryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_category_brand_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMMANDALERTFRAGMENT: {
          if ("layout/home_command_alert_fragment_0".equals(tag)) {
            return new HomeCommandAlertFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_command_alert_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFACTORYFRAGMENT: {
          if ("layout/home_factory_fragment_0".equals(tag)) {
            // home_factory_fragment is bound by FactoryBinding, and home_factory_list_fragment in
            // the next case is bound by FactoryListNetErrorBinding.
            return new FactoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_factory_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFACTORYLISTFRAGMENT: {
          if ("layout/home_factory_list_fragment_0".equals(tag)) {
            return new FactoryListNetErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_factory_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLIST: {
          // The whole tag is compared, so home_fragment_0 never matches this case even though both
          // names start with home_fragment.
          if ("layout/home_fragment_list_0".equals(tag)) {
            return new HomeListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMBANNERITEM: {
          if ("layout/home_item_banner_item_0".equals(tag)) {
            return new BannerItemVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCATOGORYITEM: {
          // The tag must keep the layout's catogory spelling, so a tag spelled category would
          // reach the exception.
          if ("layout/home_item_catogory_item_0".equals(tag)) {
            return new CategoryItemVhBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_catogory_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMPARKICON: {
          if ("layout/home_item_park_icon_0".equals(tag)) {
            return new HomeItemParkIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_park_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHTAG: {
          if ("layout/home_item_search_tag_0".equals(tag)) {
            return new HomeItemSearchTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSTALLGOODS: {
          if ("layout/home_item_stall_goods_0".equals(tag)) {
            return new HomeItemStallGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_stall_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSTALLICON: {
          // This and the next case build StallIconItemBindingImpl and StallLayoutItemBindingImpl,
          // whose names drop the home_item prefix of their layouts.
          if ("layout/home_item_stall_icon_0".equals(tag)) {
            return new StallIconItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_stall_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSTALLLAYOUT: {
          if ("layout/home_item_stall_layout_0".equals(tag)) {
            return new StallLayoutItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_stall_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELISTEMPTYLAYOUT: {
          // The empty-list layout is bound by ItemEmptyVhBindingImpl.
          if ("layout/home_list_empty_layout_0".equals(tag)) {
            return new ItemEmptyVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_list_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWFRAGMENT: {
          if ("layout/home_new_fragment_0".equals(tag)) {
            return new HomeNewFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_new_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWUSERDIALOGFRAGMENT: {
          // This case handles index 25, the highest local index. Adding a layout needs a new index
          // constant, a layoutIdToIndex entry, a case here and a tag in HomeLayoutIds, all kept in
          // step.
          if ("layout/home_new_user_dialog_fragment_0".equals(tag)) {
            return new NewUserDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_new_user_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, because every index from 1 to 25 has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag on a home layout throws RuntimeException;
      // otherwise the method returns null.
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
    // A null tag returns 0 at once, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = HomeLayoutIds.layoutTagToId.get(tag);
    // Example: "layout/home_fragment_0" gives R.layout.home_fragment, while "layout/home_fragment"
    // without _0 finds no entry and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 13 gives "item" and 21 gives "vm", while 22 or any negative id has no entry and
    // gives null.
    String tmpVal = HomeBrNames.brNames.get(localId);
    return tmpVal;
  }

  private static class HomeBrNames {
    /**
     * Capacity 22 equals the entries 0 to 21 put below.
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
      // Ids follow the alphabetical order of the names. Because item takes 13 here, leftDrawable
      // through upgradeModel sit one higher than in the exhibition module's table, where
      // leftDrawable is 13.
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

  private static class HomeLayoutIds {
    /**
     * Reverse lookup from tag string to R.layout id, with 25 entries, one for each layout in
     * layoutIdToIndex.
     */
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(25);
    static {
      // Each tag here must match the string compared in getDataBinder exactly, so that a tag
      // resolved by getLayoutId is also accepted when binding.
      layoutTagToId.put("layout/home_activity_tag_item_0", R.layout.home_activity_tag_item);
      layoutTagToId.put("layout/home_brand_category_exhibition_item_0", R.layout.home_brand_category_exhibition_item);
      layoutTagToId.put("layout/home_brand_category_item_0", R.layout.home_brand_category_item);
      layoutTagToId.put("layout/home_brand_coupon_tag_item_0", R.layout.home_brand_coupon_tag_item);
      layoutTagToId.put("layout/home_brand_exhibition_item_0", R.layout.home_brand_exhibition_item);
      layoutTagToId.put("layout/home_brand_fragment_0", R.layout.home_brand_fragment);
      layoutTagToId.put("layout/home_brand_icon_item_0", R.layout.home_brand_icon_item);
      layoutTagToId.put("layout/home_brand_list_fragment_0", R.layout.home_brand_list_fragment);
      layoutTagToId.put("layout/home_brand_tag_item_0", R.layout.home_brand_tag_item);
      layoutTagToId.put("layout/home_category_brand_fragment_0", R.layout.home_category_brand_fragment);
      layoutTagToId.put("layout/home_command_alert_fragment_0", R.layout.home_command_alert_fragment);
      layoutTagToId.put("layout/home_factory_fragment_0", R.layout.home_factory_fragment);
      layoutTagToId.put("layout/home_factory_list_fragment_0", R.layout.home_factory_list_fragment);
      layoutTagToId.put("layout/home_fragment_0", R.layout.home_fragment);
      layoutTagToId.put("layout/home_fragment_list_0", R.layout.home_fragment_list);
      layoutTagToId.put("layout/home_item_banner_item_0", R.layout.home_item_banner_item);
      layoutTagToId.put("layout/home_item_catogory_item_0", R.layout.home_item_catogory_item);
      layoutTagToId.put("layout/home_item_park_icon_0", R.layout.home_item_park_icon);
      layoutTagToId.put("layout/home_item_search_tag_0", R.layout.home_item_search_tag);
      layoutTagToId.put("layout/home_item_stall_goods_0", R.layout.home_item_stall_goods);
      layoutTagToId.put("layout/home_item_stall_icon_0", R.layout.home_item_stall_icon);
      layoutTagToId.put("layout/home_item_stall_layout_0", R.layout.home_item_stall_layout);
      layoutTagToId.put("layout/home_list_empty_layout_0", R.layout.home_list_empty_layout);
      layoutTagToId.put("layout/home_new_fragment_0", R.layout.home_new_fragment);
      layoutTagToId.put("layout/home_new_user_dialog_fragment_0", R.layout.home_new_user_dialog_fragment);
    }
  }
}
