/* Stand-in for com.google.android.material (not served as a jar): only the members that the app calls. */
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs (text or a custom view) that dispatches selection, unselection and
 * reselection, and can follow a ViewPager. Fixed mode (default) gives every tab the same width;
 * scrollable mode lets tabs take their own width. A selected tab's view is setSelected(true).
 * XML: app:tabMode (scrollable|fixed), app:tabTextColor, app:tabSelectedTextColor,
 * app:tabIndicatorColor (no indicator without it), app:tabIndicatorHeight.
 * The tabs made from a pager's adapter are not rebuilt when that adapter's data changes.
 */
public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelected;
    private int mMode;
    private ColorStateList mTextColors;
    private final Paint mIndicatorPaint = new Paint();
    private int mIndicatorHeight;
    private ViewPager mViewPager;
    private OnTabSelectedListener mPagerTabListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(mStrip, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        TypedArray a = styled(context, attrs, "tabTextColor");
        mTextColors = a == null ? null : a.getColorStateList(0);
        if (a != null) a.recycle();
        if (mTextColors == null) {
            // An unset app:tabTextColor gives these fixed black and grey colors in this stub,
            // where Material takes the default tab text colors from its tab text appearance.
            mTextColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xff000000, 0xff757575});
        }
        TypedArray sel = styled(context, attrs, "tabSelectedTextColor");
        if (sel != null) {
            int selected = sel.getColor(0, 0);
            sel.recycle();
            mTextColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{selected, mTextColors.getDefaultColor()});
        }
        // An unset app:tabIndicatorColor gives 0 and so no indicator in this stub, while
        // Material's default style draws an indicator in a theme color.
        mIndicatorPaint.setColor(color(context, attrs, "tabIndicatorColor", 0));
        TypedArray h = styled(context, attrs, "tabIndicatorHeight");
        mIndicatorHeight = h == null ? dp(2) : h.getDimensionPixelSize(0, dp(2));
        if (h != null) h.recycle();
        TypedArray m = styled(context, attrs, "tabMode");
        setTabMode(m == null ? MODE_FIXED : m.getInt(0, MODE_FIXED));
        if (m != null) m.recycle();
        setWillNotDraw(false);
    }

    private static TypedArray styled(Context c, AttributeSet attrs, String name) {
        int id = attrs == null ? 0 : c.getResources().getIdentifier(name, "attr", c.getPackageName());
        if (id == 0) return null;
        TypedArray a = c.obtainStyledAttributes(attrs, new int[]{id});
        if (a.hasValue(0)) return a;
        a.recycle();
        return null;
    }

    private static int color(Context c, AttributeSet attrs, String name, int def) {
        TypedArray a = styled(c, attrs, name);
        if (a == null) return def;
        int value = a.getColor(0, def);
        a.recycle();
        return value;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private void setTabMode(int mode) {
        mMode = mode;
        setFillViewport(mode == MODE_FIXED);
        for (Tab tab : mTabs) tab.view.setLayoutParams(tabParams());
    }

    private LinearLayout.LayoutParams tabParams() {
        return mMode == MODE_FIXED ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    // ---- tabs

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        if (tab.parent != this) throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        tab.position = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.view, tabParams());
        if (setSelected) tab.select();
    }

    public void removeAllTabs() {
        for (Tab tab : mTabs) tab.position = -1;
        mTabs.clear();
        mStrip.removeAllViews();
        mSelected = null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return mSelected == null ? -1 : mSelected.position;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    /** Selects tab: listeners, last added first, hear reselected, or unselected then selected. */
    public void selectTab(Tab tab) {
        Tab current = mSelected;
        List<OnTabSelectedListener> listeners = new ArrayList<>(mListeners);
        java.util.Collections.reverse(listeners);
        if (current == tab) {
            if (current != null) for (OnTabSelectedListener l : listeners) l.onTabReselected(tab);
            return;
        }
        mSelected = tab;
        for (Tab t : mTabs) t.view.setSelected(t == tab);
        if (tab != null) scrollToTab(tab);
        invalidate();
        if (current != null) for (OnTabSelectedListener l : listeners) l.onTabUnselected(current);
        if (tab != null) for (OnTabSelectedListener l : listeners) l.onTabSelected(tab);
    }

    /**
     * Scrolls only far enough to bring the tab into view, and not at all before layout; Material
     * instead scrolls, animated, to center the selected tab in scrollable mode.
     */
    private void scrollToTab(Tab tab) {
        View v = tab.view;
        if (getWidth() == 0) return;
        if (v.getLeft() < getScrollX()) scrollTo(v.getLeft(), 0);
        else if (v.getRight() > getScrollX() + getWidth()) scrollTo(v.getRight() - getWidth(), 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelected != null && mIndicatorHeight > 0 && mIndicatorPaint.getColor() != 0) {
            View v = mSelected.view;
            canvas.drawRect(mStrip.getLeft() + v.getLeft(), getHeight() - mIndicatorHeight,
                    mStrip.getLeft() + v.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    // ---- view pager

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    /** Builds one tab per page (titled by the adapter) and keeps tabs and pages in step. */
    public void setupWithViewPager(final ViewPager viewPager, boolean autoRefresh) {
        // autoRefresh is ignored in this stub, so adapter changes never rebuild the tabs, unlike
        // Material, which watches the adapter when autoRefresh is true; the page listener below
        // also ignores scroll offsets, so the indicator jumps on selection instead of following a
        // swipe as Material's does.
        if (mPagerTabListener != null) removeOnTabSelectedListener(mPagerTabListener);
        mPagerTabListener = null;
        mViewPager = viewPager;
        if (viewPager == null) {
            removeAllTabs();
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (mViewPager == viewPager && getSelectedTabPosition() != position && position < getTabCount()) {
                    selectTab(getTabAt(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mPagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(mPagerTabListener);
        removeAllTabs();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) addTab(newTab().setText(adapter.getPageTitle(i)), false);
        int current = viewPager.getCurrentItem();
        if (current != getSelectedTabPosition() && current < getTabCount()) selectTab(getTabAt(current));
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        public TabLayout parent;
        TabView view;
        private CharSequence text;
        private View customView;
        int position = -1;

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) view.update();
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            customView = view;
            if (this.view != null) this.view.update();
            return this;
        }

        public boolean isSelected() {
            return parent != null && parent.mSelected == this;
        }

        public void select() {
            if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            parent.selectTab(this);
        }
    }

    /** The view of one tab: its text, or its custom view; a click selects it. */
    final class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            int pad = mMode == MODE_SCROLLABLE ? dp(12) : 0;
            setPadding(pad, 0, pad, 0);
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(mTextColors);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(2);
            setOnClickListener(v -> this.tab.select());
            update();
        }

        void update() {
            removeAllViews();
            View custom = tab.customView;
            if (custom != null) {
                ViewParent old = custom.getParent();
                if (old instanceof ViewGroup) ((ViewGroup) old).removeView(custom);
                addView(custom);
                custom.setSelected(isSelected());
                return;
            }
            if (tab.text != null) {
                textView.setText(tab.text);
                addView(textView);
            }
        }
    }
}
