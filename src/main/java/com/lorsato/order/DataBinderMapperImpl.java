/*
 * Builds data-binding objects for the twenty layouts of the order package and names its binding
 * variable ids. getLayoutId turns a root-view tag such as layout/order_confirm_fragment_0 into a
 * layout resource id. getDataBinder turns such an id into a local number through layoutIdLookup,
 * checks the root view's tag against the expected string and constructs the matching binding
 * class. Ids not in the table produce null so that the four mappers from collectDependencies can
 * handle them. The lookup values, the switch cases and the LayoutTags entries have to stay aligned
 * layout by layout.
 */
package com.lorsato.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.order.databinding.ConfirmAddressVhBindingImpl;
import com.lorsato.order.databinding.ConfirmNoAddressVhBindingImpl;
import com.lorsato.order.databinding.ConfirmStatisticsBinding;
import com.lorsato.order.databinding.OrderConfirmBindingImpl;
import com.lorsato.order.databinding.OrderCouponCrossItemBinding;
import com.lorsato.order.databinding.OrderCouponDialogBindingImpl;
import com.lorsato.order.databinding.OrderCouponDialogItemBindingImpl;
import com.lorsato.order.databinding.OrderCouponItemBindingImpl;
import com.lorsato.order.databinding.OrderCouponNormalBinding;
import com.lorsato.order.databinding.OrderLabelBinding;
import com.lorsato.order.databinding.OrderResultBinding;
import com.lorsato.order.databinding.OrderStallBottomVhBinding;
import com.lorsato.order.databinding.OrderSubsidyFragmentBindingImpl;
import com.lorsato.order.databinding.OrderTopNoticeVhBindingImpl;
import com.lorsato.order.databinding.RecommendActivityItemBindingImpl;
import com.lorsato.order.databinding.RecommendActivityNNItemBindingImpl;
import com.lorsato.order.databinding.RecommendNormalItemBindingImpl;
import com.lorsato.order.databinding.RecommendRedVhBindingImpl;
import com.lorsato.order.databinding.StallGoodsBinding;
import com.lorsato.order.databinding.StallTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers 1 to 20 follow the alphabetical order of the layout names. A missing key reads
   * as 0 from SparseIntArray, which getDataBinder treats as a layout of another mapper. Adding a
   * layout needs a number here, a matching case in the switch and a tag entry in LayoutTags.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(20);

  static {
    layoutIdLookup.put(R.layout.order_confirm_coupon_dialog_fragemnt, 1);
    layoutIdLookup.put(R.layout.order_confirm_coupon_dialog_item, 2);
    layoutIdLookup.put(R.layout.order_confirm_fragment, 3);
    layoutIdLookup.put(R.layout.order_confirm_item_address, 4);
    layoutIdLookup.put(R.layout.order_confirm_item_address_empty, 5);
    layoutIdLookup.put(R.layout.order_confirm_item_notice, 6);
    layoutIdLookup.put(R.layout.order_confirm_item_service, 7);
    layoutIdLookup.put(R.layout.order_confirm_item_stall_bottom, 8);
    layoutIdLookup.put(R.layout.order_confirm_item_stall_goods, 9);
    layoutIdLookup.put(R.layout.order_confirm_item_stall_title, 10);
    layoutIdLookup.put(R.layout.order_confirm_statistics, 11);
    layoutIdLookup.put(R.layout.order_coupon_cross_item, 12);
    layoutIdLookup.put(R.layout.order_coupon_normal, 13);
    layoutIdLookup.put(R.layout.order_coupon_unavailable, 14);
    layoutIdLookup.put(R.layout.order_recommend_activity_item, 15);
    layoutIdLookup.put(R.layout.order_recommend_activity_nn_item, 16);
    layoutIdLookup.put(R.layout.order_recommend_normal_item, 17);
    layoutIdLookup.put(R.layout.order_recommend_red_item, 18);
    layoutIdLookup.put(R.layout.order_result_fragment, 19);
    layoutIdLookup.put(R.layout.order_subsidy_fragment, 20);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below: the library's base adapters mapper
    // and three other project packages, the same set the main package returns.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsato.base.DataBinderMapperImpl());
    result.add(new com.lorsato.common.DataBinderMapperImpl());
    result.add(new com.lorsato.common_service.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 21. The numbering is local to this package: listener is 15
    // here but 14 in the main package's table, because item sits at 13 here.
    return BrIds.brIdToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: for R.layout.order_confirm_item_address the lookup gives 4. Case 4 then requires
    // the tag layout/order_confirm_item_address_0 and returns ConfirmAddressVhBindingImpl.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For any layout in the table, an untagged root throws instead of returning null, so it is
      // never passed on to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Cases 1 to 3 cover the coupon dialog, its items and the confirm screen. Each case
        // accepts exactly one tag string and throws IllegalArgumentException for any other. For
        // example, a root tagged layout/order_confirm_coupon_dialog_item_0 passed with the id of
        // case 1 throws.
        case  1: {
          if ("layout/order_confirm_coupon_dialog_fragemnt_0".equals(tag)) {
            return new OrderCouponDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_coupon_dialog_fragemnt is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/order_confirm_coupon_dialog_item_0".equals(tag)) {
            return new OrderCouponDialogItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_coupon_dialog_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/order_confirm_fragment_0".equals(tag)) {
            return new OrderConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_fragment is invalid. Received: " + tag);
        }
        // The two address layouts differ only by the _empty suffix. A root tagged for the empty
        // layout but passed the id of case 4 fails here instead of producing
        // ConfirmNoAddressVhBindingImpl.
        case  4: {
          if ("layout/order_confirm_item_address_0".equals(tag)) {
            return new ConfirmAddressVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_item_address is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/order_confirm_item_address_empty_0".equals(tag)) {
            return new ConfirmNoAddressVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_item_address_empty is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/order_confirm_item_notice_0".equals(tag)) {
            return new OrderTopNoticeVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_item_notice is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names; for instance,
        // order_confirm_item_service yields OrderLabelBinding. This switch is the only place in
        // this class that ties the two together.
        case  7: {
          if ("layout/order_confirm_item_service_0".equals(tag)) {
            return new OrderLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_item_service is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/order_confirm_item_stall_bottom_0".equals(tag)) {
            return new OrderStallBottomVhBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_item_stall_bottom is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/order_confirm_item_stall_goods_0".equals(tag)) {
            return new StallGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_item_stall_goods is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/order_confirm_item_stall_title_0".equals(tag)) {
            return new StallTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_item_stall_title is invalid. Received: " + tag);
        }
        // Cases 11 to 14 handle the statistics block and the three coupon row layouts. The
        // unavailable-coupon layout at 14 yields OrderCouponItemBindingImpl, again a class name
        // unrelated to its layout.
        case  11: {
          if ("layout/order_confirm_statistics_0".equals(tag)) {
            return new ConfirmStatisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_statistics is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/order_coupon_cross_item_0".equals(tag)) {
            return new OrderCouponCrossItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_coupon_cross_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/order_coupon_normal_0".equals(tag)) {
            return new OrderCouponNormalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_coupon_normal is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/order_coupon_unavailable_0".equals(tag)) {
            return new OrderCouponItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_coupon_unavailable is invalid. Received: " + tag);
        }
        // Cases 15 to 18 cover the four recommend layouts. activity_item and activity_nn_item
        // share a prefix, so each tag is compared whole with equals rather than by prefix.
        case  15: {
          if ("layout/order_recommend_activity_item_0".equals(tag)) {
            return new RecommendActivityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_recommend_activity_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/order_recommend_activity_nn_item_0".equals(tag)) {
            return new RecommendActivityNNItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_recommend_activity_nn_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/order_recommend_normal_item_0".equals(tag)) {
            return new RecommendNormalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_recommend_normal_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/order_recommend_red_item_0".equals(tag)) {
            return new RecommendRedVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_recommend_red_item is invalid. Received: " + tag);
        }
        // Case 20 is the highest number. A lookup value above 20 would fall through the switch and
        // return null without any exception.
        case  19: {
          if ("layout/order_result_fragment_0".equals(tag)) {
            return new OrderResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_result_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/order_subsidy_fragment_0".equals(tag)) {
            return new OrderSubsidyFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_subsidy_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not one of the twenty and the lookup gave 0. Returning null lets
    // another mapper answer.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers only need to test for 0.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup is exact and case-sensitive, so a tag with any other suffix, such as _1,
    // gives 0.
    Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
    // The null check avoids unboxing a missing entry, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for every input. After the empty check, it only throws when the first view of
    // one of these twenty layouts has no tag; later views in the array are not examined.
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
    /**
     * Keys are the root tags the switch accepts, each being the layout name framed by layout/ and
     * _0. Values are the matching layout resource ids, so getLayoutId followed by getDataBinder
     * lands in the right case.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(20);

    static {
      layoutIdsByTag.put("layout/order_confirm_coupon_dialog_fragemnt_0", R.layout.order_confirm_coupon_dialog_fragemnt);
      layoutIdsByTag.put("layout/order_confirm_coupon_dialog_item_0", R.layout.order_confirm_coupon_dialog_item);
      layoutIdsByTag.put("layout/order_confirm_fragment_0", R.layout.order_confirm_fragment);
      layoutIdsByTag.put("layout/order_confirm_item_address_0", R.layout.order_confirm_item_address);
      layoutIdsByTag.put("layout/order_confirm_item_address_empty_0", R.layout.order_confirm_item_address_empty);
      layoutIdsByTag.put("layout/order_confirm_item_notice_0", R.layout.order_confirm_item_notice);
      layoutIdsByTag.put("layout/order_confirm_item_service_0", R.layout.order_confirm_item_service);
      layoutIdsByTag.put("layout/order_confirm_item_stall_bottom_0", R.layout.order_confirm_item_stall_bottom);
      layoutIdsByTag.put("layout/order_confirm_item_stall_goods_0", R.layout.order_confirm_item_stall_goods);
      layoutIdsByTag.put("layout/order_confirm_item_stall_title_0", R.layout.order_confirm_item_stall_title);
      layoutIdsByTag.put("layout/order_confirm_statistics_0", R.layout.order_confirm_statistics);
      layoutIdsByTag.put("layout/order_coupon_cross_item_0", R.layout.order_coupon_cross_item);
      layoutIdsByTag.put("layout/order_coupon_normal_0", R.layout.order_coupon_normal);
      layoutIdsByTag.put("layout/order_coupon_unavailable_0", R.layout.order_coupon_unavailable);
      layoutIdsByTag.put("layout/order_recommend_activity_item_0", R.layout.order_recommend_activity_item);
      layoutIdsByTag.put("layout/order_recommend_activity_nn_item_0", R.layout.order_recommend_activity_nn_item);
      layoutIdsByTag.put("layout/order_recommend_normal_item_0", R.layout.order_recommend_normal_item);
      layoutIdsByTag.put("layout/order_recommend_red_item_0", R.layout.order_recommend_red_item);
      layoutIdsByTag.put("layout/order_result_fragment_0", R.layout.order_result_fragment);
      layoutIdsByTag.put("layout/order_subsidy_fragment_0", R.layout.order_subsidy_fragment);
    }
  }

  private static class BrIds {
    /**
     * Holds ids 0 to 21 with no gaps, so the capacity of 22 equals the number of entries. Entry 0,
     * _all, is the library's id for all properties at once.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(22);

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
      brIdToName.put(13, "item");
      brIdToName.put(14, "leftDrawable");
      brIdToName.put(15, "listener");
      brIdToName.put(16, "model");
      brIdToName.put(17, "rightContent");
      brIdToName.put(18, "rightDrawable");
      brIdToName.put(19, "title");
      brIdToName.put(20, "upgradeModel");
      brIdToName.put(21, "vm");
    }
  }
}
