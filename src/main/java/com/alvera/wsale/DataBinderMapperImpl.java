/*
 * Lists fifteen other data binding mappers as dependencies and, on its own, maps no layouts. Its
 * layout id tables are empty, so both getDataBinder overloads return null and getLayoutId returns
 * 0 for every tag. Only convertBrIdToString answers from real data, a fixed table of 27 binding
 * variable names indexed 0 to 26. The methods share no mutable state, and the two tables are
 * static and filled once.
 */
package com.alvera.wsale;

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
     * Has no entries, so get(layoutId) yields the SparseIntArray default of 0 for every id and the
     * tag checks below never run.
     */
    private static final SparseIntArray emptyIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
		// The initial capacity of 15 equals the number of mappers added below, so the list does
		// not grow.
		List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alvera.message.DataBinderMapperImpl());
        result.add(new com.lorsato.address.DataBinderMapperImpl());
        result.add(new com.lorsato.base.DataBinderMapperImpl());
        result.add(new com.lorsato.category.DataBinderMapperImpl());
        result.add(new com.lorsato.common.DataBinderMapperImpl());
        result.add(new com.lorsato.common_service.DataBinderMapperImpl());
        result.add(new com.lorsato.exhibition.DataBinderMapperImpl());
        result.add(new com.lorsato.home.DataBinderMapperImpl());
        result.add(new com.lorsato.login.DataBinderMapperImpl());
        result.add(new com.lorsato.main.DataBinderMapperImpl());
        result.add(new com.lorsato.order.DataBinderMapperImpl());
        result.add(new com.lorsato.shoppingcart.DataBinderMapperImpl());
        result.add(new com.lorsato.usercenter.DataBinderMapperImpl());
        result.add(new com.lorsato.web.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // With emptyIds empty this is 0; for example layoutId 5 gives 0, the branch is skipped and
        // the method returns null.
        int localizedLayoutId = emptyIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // Guards views[0] below: a null or empty array returns null instead of throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = emptyIds.get(layoutId);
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
        // A null tag short-circuits to 0 before the map lookup.
        if(tag == null) {
            return 0;
        }
        // The map is empty, so every tag resolves to null here and the method returns 0; the null
        // check keeps the unboxing from throwing.
        Integer layoutId = LayoutIds.layoutIds.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids not in the table; for example 26 gives "vm" while
        // 27 gives null.
        final String localizedName = BrNames.brNames.get(localId);
        return localizedName;
    }

    /**
     * Holder class whose static block fills the table when BrNames is first used, so the 27 puts
     * run once per class load.
     */
    private static class BrNames {
        static final SparseArray<String> brNames = new SparseArray<String>(27);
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
        brNames.put(22, "rule");
        brNames.put(23, "showEnter");
        brNames.put(24, "title");
        brNames.put(25, "upgradeModel");
        brNames.put(26, "vm");
        }
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
