/*
 * Subclasses supply the real item count and a view for each real index; this base maps the pager's
 * many pages onto them.
 */
package com.lorsato.viewpager.infiniteviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 无限循环的页面适配器：多于一页时页数放大为很多轮，第 position 页显示第 position % itemCount 项。
 */
public abstract class InfinitePagerAdapter extends PagerAdapter {

    /** 循环的轮数，足够左右滑动很久 */
    static final int LOOPS = 1000;

    public abstract int getItemCount();

    public abstract View getView(int position, ViewGroup parent);

    @Override
    public int getCount() {
        int count = getItemCount();
        // With 3 items the pager sees 3000 pages; 0 or 1 items are not repeated.
        return count > 1 ? count * LOOPS : count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Page 3004 with 3 items shows item 1.
        View view = getView(position % getItemCount(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged recreate every page instead of keeping the old
        // views.
        return POSITION_NONE;
    }
}
