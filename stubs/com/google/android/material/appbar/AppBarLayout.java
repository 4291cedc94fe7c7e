/* Stand-in for com.google.android.material (not served as a jar): only the members that the app calls. */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar for a CoordinatorLayout that collapses by the height of its leading children
 * marked {@code app:layout_scrollFlags="scroll[|exitUntilCollapsed]"}: nested scrolls from the
 * content (a sibling with {@link ScrollingViewBehavior}) and drags on the bar move it, and
 * offset listeners hear each offset (0 expanded, -totalScrollRange collapsed). No snapping,
 * flinging, lifting or animation.
 */
public class AppBarLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {
    private final List<OnOffsetChangedListener> mListeners = new ArrayList<>();
    private int mOffset;
    private Boolean mPendingExpanded;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        return new Behavior();
    }

    /** Height by which the bar can collapse: the leading children that scroll. */
    public final int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if ((lp.scrollFlags & LayoutParams.SCROLL_FLAG_SCROLL) == 0) break;
            range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ((lp.scrollFlags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                range -= child.getMinimumHeight();
                break;
            }
        }
        return Math.max(0, range);
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    /**
     * animate is ignored and the bar jumps to the end offset, whereas Material animates the change
     * when animate is true.
     */
    public void setExpanded(boolean expanded, boolean animate) {
        CoordinatorLayout.Behavior behavior = getParent() instanceof CoordinatorLayout
                ? ((CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior() : null;
        if (behavior instanceof Behavior && !isLayoutRequested() && getHeight() > 0) {
            ((Behavior) behavior).setOffset((CoordinatorLayout) getParent(), this, expanded ? 0 : -getTotalScrollRange());
        } else {
            mPendingExpanded = expanded;
            requestLayout();
        }
    }

    /** Can the bar still expand (direction < 0) or collapse (direction > 0)? */
    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? mOffset < 0 : mOffset > -getTotalScrollRange();
    }

    void dispatchOffsetUpdates(int offset) {
        mOffset = offset;
        for (OnOffsetChangedListener l : new ArrayList<>(mListeners)) l.onOffsetChanged(this, offset);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_SCROLL = 0x1;
        public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 0x2;
        public static final int SCROLL_FLAG_ENTER_ALWAYS = 0x4;
        public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 0x8;
        public static final int SCROLL_FLAG_SNAP = 0x10;

        int scrollFlags = SCROLL_FLAG_SCROLL;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            scrollFlags = 0;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (!"layout_scrollFlags".equals(attrs.getAttributeName(i))) continue;
                String value = attrs.getAttributeValue(i);
                if (value != null && value.matches("[a-zA-Z|\\s]+")) {
                    for (String flag : value.split("\\|")) {
                        switch (flag.trim()) {
                            case "scroll": scrollFlags |= SCROLL_FLAG_SCROLL; break;
                            case "exitUntilCollapsed": scrollFlags |= SCROLL_FLAG_EXIT_UNTIL_COLLAPSED; break;
                            case "enterAlways": scrollFlags |= SCROLL_FLAG_ENTER_ALWAYS; break;
                            case "enterAlwaysCollapsed": scrollFlags |= SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED; break;
                            case "snap": scrollFlags |= SCROLL_FLAG_SNAP; break;
                            default: break;
                        }
                    }
                } else {
                    scrollFlags = attrs.getAttributeIntValue(i, 0);
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Moves the bar by the nested scrolls of its content and by drags on the bar itself. */
    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        private DragCallback mDragCallback;
        private int mOffset;
        private boolean mDragging;
        private float mLastY, mDownY;
        private int mTouchSlop = -1;

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public abstract static class DragCallback {
            public abstract boolean canDrag(AppBarLayout appBarLayout);
        }

        public void setDragCallback(DragCallback callback) {
            mDragCallback = callback;
        }

        /** A wrap_content bar takes its full height, past the coordinator's, so that its pinned rows stay below the rest. */
        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, AppBarLayout child, int parentWidthMeasureSpec, int widthUsed,
                                      int parentHeightMeasureSpec, int heightUsed) {
            if (child.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) return false;
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightUsed);
            return true;
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
            parent.onLayoutChild(abl, layoutDirection);
            int range = abl.getTotalScrollRange();
            if (abl.mPendingExpanded != null) {
                mOffset = abl.mPendingExpanded ? 0 : -range;
                abl.mPendingExpanded = null;
            }
            mOffset = Math.max(-range, Math.min(0, mOffset));
            abl.offsetTopAndBottom(mOffset);
            abl.dispatchOffsetUpdates(mOffset);
            return true;
        }

        /** Moves the bar to offset (clamped) and tells the dependent views; returns the move. */
        int setOffset(CoordinatorLayout parent, AppBarLayout abl, int offset) {
            int clamped = Math.max(-abl.getTotalScrollRange(), Math.min(0, offset));
            int delta = clamped - mOffset;
            if (delta == 0) return 0;
            mOffset = clamped;
            abl.offsetTopAndBottom(delta);
            parent.dispatchDependentViewsChanged(abl);
            abl.dispatchOffsetUpdates(clamped);
            return delta;
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild,
                                           View target, int axes, int type) {
            return (axes & View.SCROLL_AXIS_VERTICAL) != 0 && child.getTotalScrollRange() > 0;
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dx, int dy,
                                      int[] consumed, int type) {
            // Only upward content scrolls (dy > 0) are taken before the content scrolls, so a
            // downward scroll expands the bar only through onNestedScroll once the content is at
            // its top; enterAlways and enterAlwaysCollapsed therefore have no effect here, while
            // in Material, enterAlways expands the bar before the content scrolls.
            if (dy > 0) consumed[1] = -setOffset(parent, child, mOffset - dy);
        }

        @Override
        public void onNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dxConsumed,
                                   int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
            if (dyUnconsumed < 0) consumed[1] += -setOffset(parent, child, mOffset - dyUnconsumed);
        }

        private boolean canDrag(AppBarLayout abl) {
            return mDragCallback == null || mDragCallback.canDrag(abl);
        }

        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
            if (mTouchSlop < 0) mTouchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDragging = false;
                    mDownY = mLastY = ev.getY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop
                            && parent.isPointInChildBounds(child, (int) ev.getX(), (int) mDownY) && canDrag(child)) {
                        mDragging = true;
                        mLastY = ev.getY();
                    }
                    return mDragging;
                default:
                    mDragging = false;
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = mLastY = ev.getY();
                    mDragging = false;
                    return parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY()) && canDrag(child);
                case MotionEvent.ACTION_MOVE:
                    if (!mDragging) {
                        if (Math.abs(ev.getY() - mDownY) <= mTouchSlop) return true;
                        mDragging = true;
                    }
                    setOffset(parent, child, mOffset + Math.round(ev.getY() - mLastY));
                    mLastY = ev.getY();
                    return true;
                default:
                    mDragging = false;
                    return true;
            }
        }
    }

    /** Keeps the content right below the bar and as tall as the room left when it collapses. */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        private static AppBarLayout findBar(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof AppBarLayout) return (AppBarLayout) parent.getChildAt(i);
            }
            return null;
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, View child, int widthSpec, int widthUsed,
                                      int heightSpec, int heightUsed) {
            AppBarLayout bar = findBar(parent);
            if (bar == null || MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) return false;
            int available = MeasureSpec.getSize(heightSpec) - parent.getPaddingTop() - parent.getPaddingBottom()
                    - bar.getMeasuredHeight() + bar.getTotalScrollRange();
            int mode = child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
            parent.onMeasureChild(child, widthSpec, widthUsed,
                    MeasureSpec.makeMeasureSpec(Math.max(0, available + parent.getPaddingTop() + parent.getPaddingBottom()), mode), heightUsed);
            return true;
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            AppBarLayout bar = findBar(parent);
            if (bar == null) return false;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = bar.getBottom() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            return true;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int delta = dependency.getBottom() + lp.topMargin - child.getTop();
            child.offsetTopAndBottom(delta);
            return delta != 0;
        }
    }
}
