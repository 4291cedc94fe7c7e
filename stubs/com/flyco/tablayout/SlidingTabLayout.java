/* Stand-in for FlycoTabLayout (com.flyco.tablayout, not served as a jar): only the members that the app calls. */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of text tabs bound to a ViewPager: one tab per page titled by the adapter, a
 * tap selects the page, the current tab gets the selected text colour and an indicator line.
 * XML: app:tl_textSelectColor, app:tl_textUnselectColor, app:tl_textsize, app:tl_textBold
 * (0 none, 1 selected, 2 both), app:tl_indicator_color, app:tl_indicator_height,
 * app:tl_indicator_width, app:tl_indicator_corner_radius, app:tl_tab_padding,
 * app:tl_tab_space_equal.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabs;
    private ViewPager mViewPager;
    private int mCurrentTab;
    private final int mSelectColor, mUnselectColor, mTextBold;
    private final float mTextSize, mIndicatorHeight, mIndicatorWidth, mIndicatorRadius, mTabPadding;
    private final boolean mSpaceEqual;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mSelectColor = (int) read(context, attrs, "tl_textSelectColor", 0xffffffff, 'c');
        mUnselectColor = (int) read(context, attrs, "tl_textUnselectColor", 0xaaffffff, 'c');
        mTextSize = (float) read(context, attrs, "tl_textsize", sp(14), 'd');
        mTextBold = (int) read(context, attrs, "tl_textBold", 0, 'i');
        mIndicatorPaint.setColor((int) read(context, attrs, "tl_indicator_color", 0xffffffff, 'c'));
        mIndicatorHeight = (float) read(context, attrs, "tl_indicator_height", dp(2), 'd');
        mIndicatorWidth = (float) read(context, attrs, "tl_indicator_width", -1, 'd');
        mIndicatorRadius = (float) read(context, attrs, "tl_indicator_corner_radius", 0, 'd');
        mSpaceEqual = read(context, attrs, "tl_tab_space_equal", 0, 'b') != 0;
        mTabPadding = (float) read(context, attrs, "tl_tab_padding", mSpaceEqual ? dp(0) : dp(20), 'd');
    }

    /** Reads an attribute declared in the app's resources: c colour, d dimension, i int, b boolean. */
    private static double read(Context c, AttributeSet attrs, String name, double def, char kind) {
        // Each attribute is looked up by name in the app's own package, so an attribute the app's
        // resources do not declare keeps its default here, while FlycoTabLayout declares these
        // attributes in its own resources.
        int id = attrs == null ? 0 : c.getResources().getIdentifier(name, "attr", c.getPackageName());
        if (id == 0) return def;
        TypedArray a = c.obtainStyledAttributes(attrs, new int[]{id});
        try {
            if (!a.hasValue(0)) return def;
            switch (kind) {
                case 'c': return a.getColor(0, (int) def);
                case 'd': return a.getDimension(0, (float) def);
                case 'b': return a.getBoolean(0, def != 0) ? 1 : 0;
                default: return a.getInt(0, (int) def);
            }
        } finally {
            a.recycle();
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        boolean first = mViewPager != vp;
        mViewPager = vp;
        if (first) vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager adapter's titles. */
    public void notifyDataSetChanged() {
        mTabs.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabSelection(mCurrentTab);
    }

    private void addTab(final int position, String title) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine(true);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        tab.addView(text, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tab.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
        tab.setOnClickListener(v -> {
            if (mViewPager.getCurrentItem() != position) mViewPager.setCurrentItem(position);
        });
        LinearLayout.LayoutParams lp = mSpaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mTabs.addView(tab, position, lp);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            boolean selected = i == position;
            View tab = mTabs.getChildAt(i);
            tab.setSelected(selected);
            TextView text = getTitleView(i);
            text.setTextColor(selected ? mSelectColor : mUnselectColor);
            if (mTextBold == 1) text.getPaint().setFakeBoldText(selected);
            else if (mTextBold == 2) text.getPaint().setFakeBoldText(true);
        }
        invalidate();
    }

    public int getTabCount() {
        return mTabs.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((FrameLayout) mTabs.getChildAt(tab)).getChildAt(0);
    }

    private void scrollToCurrentTab() {
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab == null || getWidth() == 0) return;
        int target = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    /**
     * Scroll progress is ignored, so the indicator jumps to the new tab only when a page is
     * selected, while FlycoTabLayout moves the indicator and the tab strip along with the page
     * offset as the pager scrolls.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection(position);
        scrollToCurrentTab();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab == null || mIndicatorHeight <= 0) return;
        float left = mTabs.getLeft() + tab.getLeft();
        float width = mIndicatorWidth >= 0 ? mIndicatorWidth : tab.getWidth();
        left += (tab.getWidth() - width) / 2;
        float bottom = getHeight();
        mRect.set(left, bottom - mIndicatorHeight, left + width, bottom);
        canvas.drawRoundRect(mRect, mIndicatorRadius, mIndicatorRadius, mIndicatorPaint);
    }
}
