/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served as a jar): only the members that the app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (its first child that is not a footer) filling the layout, a text
 * header above it and a footer ({@link ClassicsFooter} unless one is given as a child) below it.
 * Pulling down while the content cannot scroll up refreshes; pulling up at the end, or a drag
 * that ends with the content at its end, loads more (when load-more is enabled: by
 * setEnableLoadMore, or by setting a load-more listener unless load-more was set by hand).
 * While refreshing or loading the content is shifted to show the header or footer, until
 * finishRefresh / finishLoadMore. autoRefresh / autoLoadMore start them from code.
 * No animations: state changes are immediate.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private View mContent;
    private RefreshFooter mFooter;
    private final TextView mHeader;
    private int mHeaderHeight;
    private final int mFooterHeight;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mNoMoreData;
    private boolean mRefreshing, mLoading;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mSpinner;
    private final int mTouchSlop;
    private float mDownX, mDownY, mLastY;
    private boolean mPulling;
    private int mPullSign;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(100);
        mFooterHeight = dp(60);
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mHeader.setTextColor(0xff666666);
        mHeader.setText("下拉可以刷新");
        // Only these two attributes are read, matched by bare name; the library reads its own
        // styleable set, so other srl attributes given in XML, such as a header height, have no
        // effect here.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("srlEnableRefresh".equals(name)) mEnableRefresh = attrs.getAttributeBooleanValue(i, true);
                if ("srlEnableLoadMore".equals(name)) {
                    mEnableLoadMore = attrs.getAttributeBooleanValue(i, false);
                    mManualLoadMore = true;
                }
            }
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    /** Finds the content and footer among the children; adds the header and default footer. */
    private void ensureParts() {
        if (mHeader.getParent() == null) super.addView(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Children besides the footer and the first other child are kept and are measured and
        // placed like the footer, and a RefreshHeader child is not used as the header; the library
        // takes at most three children and uses a header child in place of its default.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader) continue;
            if (child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mFooter == null) {
            ClassicsFooter footer = new ClassicsFooter(getContext());
            mFooter = footer;
            super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mNoMoreData) mFooter.setNoMoreData(true);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != mHeader && !(child instanceof RefreshFooter) && mContent == null) mContent = child;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) mContent = null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ensureParts();
        int w = 0, h = 0;
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == mContent) {
                measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                int size = child == mHeader ? mHeaderHeight : mFooterHeight;
                child.measure(getChildMeasureSpec(widthSpec, padW, LayoutParams.MATCH_PARENT),
                        MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(resolveSize(Math.max(w + padW, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(h + padH, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            if (child == mContent) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + cw, top + lp.topMargin + ch);
            } else if (child == mHeader) {
                child.layout(left, top - ch, left + cw, top);
            } else {
                child.layout(left, height - getPaddingBottom(), left + cw, height - getPaddingBottom() + ch);
            }
            child.setTranslationY(mSpinner);
        }
    }

    private void setSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(spinner);
        if (!mRefreshing) mHeader.setText(spinner >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新");
        invalidate();
    }

    // ---- RefreshLayout

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.setNoMoreData(noMoreData);
        return this;
    }

    /** Height (px) that the header shows while refreshing and that a pull must pass. */
    public SmartRefreshLayout setHeaderHeightPx(int height) {
        mHeaderHeight = Math.max(1, height);
        if (mRefreshing) setSpinner(mHeaderHeight);
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mRefreshing) {
            mRefreshing = false;
            mHeader.setText(success ? "刷新完成" : "刷新失败");
            setSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mLoading) {
            mLoading = false;
            // The time that onFinish returns is ignored and the footer is hidden at once; the
            // library keeps the finished footer shown for that time before closing it.
            mFooter.onFinish(this, success);
            setSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) return false;
        ensureParts();
        mRefreshing = true;
        mHeader.setText("正在刷新...");
        setSpinner(mHeaderHeight);
        // The refresh listener runs inside this call, before it returns; the library calls
        // onRefresh only after its pull animation has ended.
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mRefreshing || mLoading) return false;
        ensureParts();
        mLoading = true;
        mFooter.onStartAnimator(this, mFooterHeight, mFooterHeight);
        setSpinner(-mFooterHeight);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        ensureParts();
        return mFooter;
    }

    // ---- pulling by touch

    /** Can the view under (x, y), or one of its descendants there, scroll in direction? */
    private static boolean canScroll(View v, float x, float y, int direction) {
        if (v.getVisibility() != VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight() && canScroll(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean contentCanScroll(int direction) {
        if (mContent == null) return false;
        return canScroll(mContent, mDownX - mContent.getLeft(), mDownY - mContent.getTop() - mContent.getTranslationY(), direction);
    }

    /** The content's own drags keep this layout watching, so that a pull can take over. */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = mLastY = ev.getY();
            mPulling = false;
        }
        boolean wasPulling = mPulling;
        boolean handled = super.dispatchTouchEvent(ev);
        // The library's auto load-more, on by default, starts loading once the content scrolls to
        // its end; here it is tried only when a finger lifts after an upward drag past the slop,
        // so a fling that reaches the end afterwards starts nothing.
        if (action == MotionEvent.ACTION_UP && !wasPulling && mDownY - ev.getY() > mTouchSlop
                && !contentCanScroll(1)) {
            autoLoadMore();
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Pulls are seen only by intercepting touches; the library also takes part in nested
        // scrolling, which this layout does not implement.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev);
    }

    /** Starts a pull when the move goes past the slop where the content cannot scroll further. */
    private boolean startPull(MotionEvent ev) {
        if (mRefreshing || mLoading) return false;
        float dy = ev.getY() - mDownY;
        float step = ev.getY() - mLastY;
        mLastY = ev.getY();
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)) return false;
        if (step > 0 && mEnableRefresh && !contentCanScroll(-1)) {
            mPullSign = 1;
        } else if (step < 0 && mEnableLoadMore && !mNoMoreData && !contentCanScroll(1)) {
            mPullSign = -1;
        } else {
            return false;
        }
        mPulling = true;
        mDownY = ev.getY();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mPulling) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) return true;
            if (action != MotionEvent.ACTION_MOVE || !startPull(ev)) return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // The pull is half the finger's travel with no limit; the library damps the pull
                // past the header height and stops it at a set multiple of that height.
                int pull = Math.round((ev.getY() - mDownY) * 0.5f);
                setSpinner(mPullSign > 0 ? Math.max(0, pull) : Math.min(0, pull));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                if (mPullSign > 0 && mSpinner >= mHeaderHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    autoRefresh();
                } else if (mPullSign < 0 && mSpinner < 0 && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (!autoLoadMore()) setSpinner(0);
                } else {
                    setSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
