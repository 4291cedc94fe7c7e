/* Stand-in for androidx.viewpager (not served as a jar): only the members that the app calls. */
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows one page of a {@link PagerAdapter} at a time, keeping offscreenPageLimit pages on each
 * side instantiated. Pages are laid out side by side relative to the current one, so only the
 * current page is inside the pager's bounds. Pages change with setCurrentItem or by a horizontal
 * swipe; listeners hear onPageSelected, onPageScrolled and the scroll states.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final int DEFAULT_OFFSCREEN_PAGES = 1;
    private static final int MIN_FLING_DISTANCE_DIP = 25;

    static class ItemInfo {
        Object object;
        int position;
    }

    private static final Comparator<ItemInfo> COMPARATOR = new Comparator<ItemInfo>() {
        @Override
        public int compare(ItemInfo lhs, ItemInfo rhs) {
            return Integer.compare(lhs.position, rhs.position);
        }
    };

    private final ArrayList<ItemInfo> mItems = new ArrayList<>();
    private PagerAdapter mAdapter;
    /**
     * The current page is not saved or restored with the instance state in this stub, unlike the
     * real ViewPager, which keeps it and the adapter's saved state across recreation.
     */
    private int mCurItem;
    private int mOffscreenPageLimit = DEFAULT_OFFSCREEN_PAGES;
    private PagerObserver mObserver;
    private boolean mPopulating;
    private boolean mPopulatePending;
    private int mScrollState = SCROLL_STATE_IDLE;

    private List<OnPageChangeListener> mOnPageChangeListeners;
    private List<OnAdapterChangeListener> mAdapterChangeListeners;

    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mFlingDistance;
    private float mInitialMotionX;
    private float mInitialMotionY;
    private float mLastMotionX;
    private boolean mIsBeingDragged;
    private boolean mIsUnableToDrag;
    private int mDragOffset;
    private VelocityTracker mVelocityTracker;

    public ViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledPagingTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity() * 2;
        mFlingDistance = (int) (MIN_FLING_DISTANCE_DIP * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(true);
        setFocusable(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    // ---------------------------------------------------------------- adapter

    /** Replaces the adapter: the old adapter's pages are destroyed, the new one starts at page 0. */
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.setViewPagerObserver(null);
            mAdapter.startUpdate(this);
            for (ItemInfo ii : mItems) {
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
            mAdapter.finishUpdate(this);
            mItems.clear();
            removeAllViews();
            mCurItem = 0;
        }
        final PagerAdapter oldAdapter = mAdapter;
        mAdapter = adapter;
        if (mAdapter != null) {
            if (mObserver == null) {
                mObserver = new PagerObserver();
            }
            mAdapter.setViewPagerObserver(mObserver);
            populate();
        }
        if (mAdapterChangeListeners != null && !mAdapterChangeListeners.isEmpty()) {
            for (OnAdapterChangeListener listener : new ArrayList<>(mAdapterChangeListeners)) {
                listener.onAdapterChanged(this, oldAdapter, adapter);
            }
        }
    }

    @Nullable
    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void addOnAdapterChangeListener(@NonNull OnAdapterChangeListener listener) {
        if (mAdapterChangeListeners == null) {
            mAdapterChangeListeners = new ArrayList<>();
        }
        mAdapterChangeListeners.add(listener);
    }

    public void removeOnAdapterChangeListener(@NonNull OnAdapterChangeListener listener) {
        if (mAdapterChangeListeners != null) {
            mAdapterChangeListeners.remove(listener);
        }
    }

    // ---------------------------------------------------------------- current item

    /** Selects a page; the change is shown at once. */
    public void setCurrentItem(int item) {
        // In this stub the one-argument form never animates, while the real ViewPager
        // smooth-scrolls here once it has had its first layout.
        setCurrentItemInternal(item, false, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll, false);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    void setCurrentItemInternal(int item, boolean smoothScroll, boolean always) {
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return;
        }
        if (!always && mCurItem == item && !mItems.isEmpty()) {
            return;
        }
        if (item < 0) {
            item = 0;
        } else if (item >= mAdapter.getCount()) {
            item = mAdapter.getCount() - 1;
        }
        final boolean dispatchSelected = mCurItem != item;
        mCurItem = item;
        // No scroll animation runs in this stub: a smooth change reports SETTLING and then IDLE
        // within this same call, whereas the real ViewPager animates the scroll and reports IDLE
        // only when it ends.
        if (smoothScroll && dispatchSelected) {
            setScrollState(SCROLL_STATE_SETTLING);
        }
        populate();
        if (dispatchSelected) {
            dispatchOnPageSelected(item);
        }
        dispatchOnPageScrolled(item, 0f, 0);
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** How many pages on each side of the current one stay instantiated (at least 1). */
    public void setOffscreenPageLimit(int limit) {
        if (limit < DEFAULT_OFFSCREEN_PAGES) {
            limit = DEFAULT_OFFSCREEN_PAGES;
        }
        if (limit != mOffscreenPageLimit) {
            mOffscreenPageLimit = limit;
            populate();
        }
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    // ---------------------------------------------------------------- listeners

    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = new ArrayList<>();
        }
        mOnPageChangeListeners.add(listener);
    }

    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        if (mOnPageChangeListeners != null) {
            mOnPageChangeListeners.remove(listener);
        }
    }

    private List<OnPageChangeListener> listeners() {
        return mOnPageChangeListeners == null ? new ArrayList<OnPageChangeListener>()
                : new ArrayList<>(mOnPageChangeListeners);
    }

    private void dispatchOnPageSelected(int position) {
        for (OnPageChangeListener listener : listeners()) {
            listener.onPageSelected(position);
        }
    }

    private void dispatchOnPageScrolled(int position, float offset, int offsetPixels) {
        for (OnPageChangeListener listener : listeners()) {
            listener.onPageScrolled(position, offset, offsetPixels);
        }
    }

    private void setScrollState(int newState) {
        if (mScrollState == newState) {
            return;
        }
        mScrollState = newState;
        for (OnPageChangeListener listener : listeners()) {
            listener.onPageScrollStateChanged(newState);
        }
    }

    // ---------------------------------------------------------------- pages

    /** Instantiates the pages in range of the current one and destroys the others. */
    void populate() {
        if (mAdapter == null) {
            return;
        }
        if (mPopulating) {
            mPopulatePending = true;
            return;
        }
        mPopulating = true;
        try {
            do {
                mPopulatePending = false;
                populateOnce();
            } while (mPopulatePending);
        } finally {
            mPopulating = false;
        }
        requestLayout();
        invalidate();
    }

    private void populateOnce() {
        // The real ViewPager throws IllegalStateException when the adapter's count changed without
        // notifyDataSetChanged; this stub has no such check and simply uses the new count.
        final int count = mAdapter.getCount();
        mAdapter.startUpdate(this);
        if (count <= 0) {
            for (ItemInfo ii : mItems) {
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
            mItems.clear();
            mCurItem = 0;
            mAdapter.finishUpdate(this);
            return;
        }
        if (mCurItem >= count) {
            mCurItem = count - 1;
        } else if (mCurItem < 0) {
            mCurItem = 0;
        }
        final int startPos = Math.max(0, mCurItem - mOffscreenPageLimit);
        final int endPos = (int) Math.min((long) count - 1, (long) mCurItem + mOffscreenPageLimit);
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo ii = mItems.get(i);
            if (ii.position < startPos || ii.position > endPos) {
                mItems.remove(i);
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
        }
        for (int pos = startPos; pos <= endPos; pos++) {
            if (infoForPosition(pos) == null) {
                ItemInfo ii = new ItemInfo();
                ii.position = pos;
                ii.object = mAdapter.instantiateItem(this, pos);
                mItems.add(ii);
            }
        }
        Collections.sort(mItems, COMPARATOR);
        ItemInfo current = infoForPosition(mCurItem);
        mAdapter.setPrimaryItem(this, mCurItem, current != null ? current.object : null);
        mAdapter.finishUpdate(this);
    }

    /** Re-reads the adapter after notifyDataSetChanged. */
    void dataSetChanged() {
        final int count = mAdapter.getCount();
        int newCurItem = mCurItem;
        boolean updating = false;
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo ii = mItems.get(i);
            int newPos = mAdapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) {
                continue;
            }
            if (newPos == PagerAdapter.POSITION_NONE) {
                mItems.remove(i);
                if (!updating) {
                    mAdapter.startUpdate(this);
                    updating = true;
                }
                mAdapter.destroyItem(this, ii.position, ii.object);
                if (mCurItem == ii.position) {
                    newCurItem = Math.max(0, Math.min(mCurItem, count - 1));
                }
                continue;
            }
            if (ii.position != newPos) {
                if (ii.position == mCurItem) {
                    newCurItem = newPos;
                }
                ii.position = newPos;
            }
        }
        if (updating) {
            mAdapter.finishUpdate(this);
        }
        Collections.sort(mItems, COMPARATOR);
        if (count > 0 && newCurItem >= count) {
            newCurItem = count - 1;
        }
        if (newCurItem != mCurItem) {
            setCurrentItemInternal(newCurItem, false, true);
        } else {
            populate();
        }
    }

    @Nullable
    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : mItems) {
            if (ii.position == position) {
                return ii;
            }
        }
        return null;
    }

    @Nullable
    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : mItems) {
            if (mAdapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        if (mAdapter != null && mItems.isEmpty() && mAdapter.getCount() > 0 && !mPopulating) {
            populate();
        }
        // Every page gets the full inner width here, while the real ViewPager scales it by
        // PagerAdapter.getPageWidth and measures decor views apart; this stub does neither.
        int childWidth = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int childHeight = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        int widthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(widthSpec, heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mAdapter == null) {
            return;
        }
        final int width = r - l;
        final int pageWidth = width - getPaddingLeft() - getPaddingRight();
        final int top = getPaddingTop();
        final int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ItemInfo ii = infoForChild(child);
            if (ii == null) {
                continue;
            }
            // Pages are placed relative to the current one and getScrollX stays 0 in this stub,
            // while the real ViewPager lays pages out at fixed offsets and scrolls itself to reach
            // a page.
            long offset = (long) (ii.position - (long) mCurItem) * width;
            int left = (int) Math.max(Integer.MIN_VALUE / 2, Math.min(Integer.MAX_VALUE / 2,
                    getPaddingLeft() + offset + mDragOffset));
            child.layout(left, top, left + pageWidth, bottom);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mAdapter == null) {
            return false;
        }
        if (direction < 0) {
            return mCurItem > 0;
        } else if (direction > 0) {
            return mCurItem < mAdapter.getCount() - 1;
        }
        return false;
    }

    // ---------------------------------------------------------------- swiping

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            resetTouch();
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = mLastMotionX = ev.getX();
                mInitialMotionY = ev.getY();
                mIsBeingDragged = false;
                mIsUnableToDrag = false;
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && !mIsUnableToDrag) {
                    checkStartDrag(ev);
                }
                trackVelocity(ev, false);
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = mLastMotionX = ev.getX();
                mInitialMotionY = ev.getY();
                mIsUnableToDrag = false;
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (!mIsBeingDragged) {
                    checkStartDrag(ev);
                }
                if (mIsBeingDragged) {
                    performDrag(ev.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
                trackVelocity(ev, false);
                if (mIsBeingDragged) {
                    finishDrag();
                }
                resetTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mDragOffset = 0;
                    requestLayout();
                    setScrollState(SCROLL_STATE_IDLE);
                }
                resetTouch();
                break;
            default:
                break;
        }
        return true;
    }

    private void checkStartDrag(MotionEvent ev) {
        float dx = ev.getX() - mInitialMotionX;
        float dy = ev.getY() - mInitialMotionY;
        // Unlike the real ViewPager, this stub does not first ask child views whether they can
        // scroll horizontally, so a horizontal swipe over such a child is taken by the pager.
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) * 0.5f > Math.abs(dy)) {
            mIsBeingDragged = true;
            mLastMotionX = ev.getX();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            setScrollState(SCROLL_STATE_DRAGGING);
        } else if (Math.abs(dy) > mTouchSlop) {
            mIsUnableToDrag = true;
        }
    }

    private void performDrag(float x) {
        int delta = (int) (x - mLastMotionX);
        mLastMotionX = x;
        int width = getWidth();
        int newOffset = mDragOffset + delta;
        // No dragging past the first or the last page.
        if (newOffset > 0 && mCurItem <= 0) {
            newOffset = 0;
        }
        if (newOffset < 0 && mCurItem >= mAdapter.getCount() - 1) {
            newOffset = 0;
        }
        newOffset = Math.max(-width, Math.min(width, newOffset));
        int shift = newOffset - mDragOffset;
        mDragOffset = newOffset;
        if (shift != 0) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(shift);
            }
            invalidate();
        }
        if (width > 0) {
            if (mDragOffset <= 0) {
                dispatchOnPageScrolled(mCurItem, -mDragOffset / (float) width, -mDragOffset);
            } else {
                dispatchOnPageScrolled(mCurItem - 1, 1f - mDragOffset / (float) width,
                        width - mDragOffset);
            }
        }
    }

    private void finishDrag() {
        int width = getWidth();
        float velocity = 0f;
        if (mVelocityTracker != null) {
            mVelocityTracker.computeCurrentVelocity(1000);
            velocity = mVelocityTracker.getXVelocity();
        }
        int target = mCurItem;
        int totalDelta = mDragOffset;
        if (Math.abs(totalDelta) > mFlingDistance && Math.abs(velocity) > mMinimumVelocity
                && Math.signum(velocity) == Math.signum(totalDelta)) {
            target = totalDelta < 0 ? mCurItem + 1 : mCurItem - 1;
        } else if (width > 0 && Math.abs(totalDelta) > width / 2) {
            target = totalDelta < 0 ? mCurItem + 1 : mCurItem - 1;
        }
        mDragOffset = 0;
        setScrollState(SCROLL_STATE_SETTLING);
        if (target != mCurItem) {
            setCurrentItemInternal(target, true, false);
        } else {
            requestLayout();
            dispatchOnPageScrolled(mCurItem, 0f, 0);
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void resetTouch() {
        mIsBeingDragged = false;
        mIsUnableToDrag = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    // ---------------------------------------------------------------- types

    private class PagerObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    }

    /** Told when the current page changes or scrolls. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /** An OnPageChangeListener that does nothing; override the callbacks you need. */
    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /** Pages always fill the pager, whatever sizes their layout asks for. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }

        /**
         * The attributes are ignored in this stub, while the real LayoutParams reads
         * layout_gravity and has isDecor and gravity fields for decor views.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(MATCH_PARENT, MATCH_PARENT);
        }
    }

    /** Told when the pager's adapter is replaced. */
    public interface OnAdapterChangeListener {
        void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter,
                @Nullable PagerAdapter newAdapter);
    }
}
