/* Stand-in for androidx.recyclerview (not served as a jar): only the members that the app calls. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling container that holds one child per adapter item: every item is created and bound
 * through the adapter (with its view type) and laid out by the layout manager; there is no
 * recycling and no animation. Adapter notifications are applied at once. Touch drags scroll the
 * content (and are offered to nested-scrolling parents first); there is no fling.
 * XML: {@code app:layoutManager} (class name), {@code android:orientation}, {@code app:spanCount};
 * without a layout manager nothing is laid out, as in the library.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    /**
     * This starts as null and is never run. The library starts with a DefaultItemAnimator and
     * animates adapter changes through it.
     */
    private ItemAnimator mItemAnimator;
    final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<ItemDecoration> mDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final State mState = new State();
    private final AdapterDataObserver mObserver = new DataObserver();
    int mOffsetX, mOffsetY;          // scroll offset of the content
    int mContentW, mContentH;        // size of the laid-out items, without padding
    private int mPendingPosition = NO_POSITION;
    private int mPendingOffset;
    private boolean mUpdating, mPendingFullUpdate;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mLastFirst = NO_POSITION, mLastLast = NO_POSITION;
    private float mDownX, mDownY, mLastX, mLastY;
    private final int mTouchSlop;
    private final int[] mConsumed = new int[2];
    private final int[] mWindowOffset = new int[2];

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setNestedScrollingEnabled(true);
        String name = attrs == null ? null : attrString(attrs, "layoutManager");
        if (name != null && !name.isEmpty()) {
            setLayoutManager(createLayoutManager(context, attrs, defStyleAttr, name.trim()));
        }
    }

    private static LayoutManager createLayoutManager(Context context, AttributeSet attrs, int defStyle, String name) {
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        } else if (!name.contains(".")) {
            name = RecyclerView.class.getPackage().getName() + "." + name;
        }
        try {
            Class<? extends LayoutManager> cls = Class.forName(name, false, context.getClassLoader()).asSubclass(LayoutManager.class);
            try {
                return cls.getConstructor(Context.class, AttributeSet.class, int.class, int.class)
                        .newInstance(context, attrs, defStyle, 0);
            } catch (NoSuchMethodException e) {
                return cls.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to create layout manager " + name, e);
        }
    }

    static int attrIndex(AttributeSet attrs, String name) {
        if (attrs == null) return -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Attributes are matched by local name alone, in any namespace, so android:orientation
            // and app:orientation both match. The library resolves them through its styleable
            // attributes.
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }

    static String attrString(AttributeSet attrs, String name) {
        int i = attrIndex(attrs, name);
        return i < 0 ? null : attrs.getAttributeValue(i);
    }

    static int attrInt(AttributeSet attrs, String name, int def) {
        int i = attrIndex(attrs, name);
        return i < 0 ? def : attrs.getAttributeIntValue(i, def);
    }

    // ---- adapter and layout manager

    public void setAdapter(Adapter adapter) {
        removeAllHolders();
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        mOffsetX = mOffsetY = 0;
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        fullUpdate();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        // A layout manager already attached to another RecyclerView is taken over without a check.
        // The library throws IllegalArgumentException in that case.
        if (layout != null) layout.mRecyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        setWillNotDraw(false);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = holderOf(child);
        return holder == null ? NO_POSITION : holder.getLayoutPosition();
    }

    private ViewHolder holderOf(View child) {
        LayoutParams lp = child.getLayoutParams() instanceof LayoutParams ? (LayoutParams) child.getLayoutParams() : null;
        return lp == null ? null : lp.mViewHolder;
    }

    // ---- applying adapter changes

    private void fullUpdate() {
        if (mUpdating) {
            mPendingFullUpdate = true;
            return;
        }
        mUpdating = true;
        try {
            do {
                mPendingFullUpdate = false;
                int count = mAdapter == null ? 0 : mAdapter.getItemCount();
                while (mHolders.size() > count) removeHolder(mHolders.size() - 1);
                for (int i = 0; i < count; i++) {
                    int type = mAdapter.getItemViewType(i);
                    if (i < mHolders.size() && mHolders.get(i).mItemViewType == type) {
                        bind(mHolders.get(i), i, null);
                    } else {
                        if (i < mHolders.size()) removeHolder(i);
                        addHolder(i);
                    }
                }
            } while (mPendingFullUpdate);
        } finally {
            mUpdating = false;
        }
        changed();
    }

    @SuppressWarnings("unchecked")
    private void addHolder(int position) {
        int type = mAdapter.getItemViewType(position);
        ViewHolder holder = mAdapter.onCreateViewHolder(this, type);
        holder.mItemViewType = type;
        holder.mOwner = this;
        mHolders.add(position, holder);
        View view = holder.itemView;
        ViewGroup.LayoutParams p = view.getLayoutParams();
        LayoutParams lp;
        if (p == null) {
            lp = mLayout != null ? mLayout.generateDefaultLayoutParams() : (LayoutParams) generateDefaultLayoutParams();
        } else if (p instanceof LayoutParams) {
            lp = (LayoutParams) p;
        } else {
            lp = (LayoutParams) generateLayoutParams(p);
        }
        lp.mViewHolder = holder;
        bind(holder, position, null);
        addView(view, position, lp);
        mAdapter.onViewAttachedToWindow(holder);
    }

    @SuppressWarnings("unchecked")
    private void removeHolder(int position) {
        ViewHolder holder = mHolders.remove(position);
        removeView(holder.itemView);
        if (mAdapter != null) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
        holder.mOwner = null;
    }

    private void removeAllHolders() {
        while (!mHolders.isEmpty()) removeHolder(mHolders.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position, Object payload) {
        List<Object> payloads = new ArrayList<>();
        if (payload != null) payloads.add(payload);
        mAdapter.onBindViewHolder(holder, position, payloads);
    }

    private void changed() {
        requestLayout();
        invalidate();
    }

    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            fullUpdate();
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            // A change that arrives while another update is running, for example from
            // onBindViewHolder, falls back to a full update. The library throws
            // IllegalStateException for notifications made while it is computing a layout or
            // scrolling.
            if (mUpdating) { fullUpdate(); return; }
            mUpdating = true;
            try {
                for (int i = start; i < start + count && i < mHolders.size(); i++) {
                    if (mAdapter.getItemViewType(i) == mHolders.get(i).mItemViewType) {
                        bind(mHolders.get(i), i, payload);
                    } else {
                        removeHolder(i);
                        addHolder(i);
                    }
                }
            } finally {
                mUpdating = false;
            }
            if (mPendingFullUpdate) fullUpdate(); else changed();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            if (mUpdating || start < 0 || start > mHolders.size()) { fullUpdate(); return; }
            mUpdating = true;
            try {
                for (int i = start; i < start + count; i++) addHolder(i);
            } finally {
                mUpdating = false;
            }
            if (mPendingFullUpdate) fullUpdate(); else changed();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            if (mUpdating) { fullUpdate(); return; }
            for (int i = 0; i < count && start < mHolders.size(); i++) removeHolder(start);
            changed();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            if (mUpdating || from < 0 || from >= mHolders.size() || to < 0 || to >= mHolders.size()) {
                fullUpdate();
                return;
            }
            ViewHolder holder = mHolders.remove(from);
            mHolders.add(to, holder);
            detachViewFromParent(holder.itemView);
            attachViewToParent(holder.itemView, to, holder.itemView.getLayoutParams());
            changed();
        }
    }

    // ---- measuring, layout and drawing

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) {
            setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
            return;
        }
        mState.mItemCount = mHolders.size();
        mLayout.fill(this, widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(mContentW + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(mContentH + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) return;
        mState.mItemCount = mHolders.size();
        mLayout.fill(this, MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        if (mPendingPosition != NO_POSITION) {
            int position = mPendingPosition;
            mPendingPosition = NO_POSITION;
            setOffsetForPosition(position, mPendingOffset);
        }
        mOffsetX = clamp(mOffsetX, maxOffsetX());
        mOffsetY = clamp(mOffsetY, maxOffsetY());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = lp.mX - mOffsetX;
            int top = lp.mY - mOffsetY;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        int first = mLayout instanceof LinearLayoutManager ? ((LinearLayoutManager) mLayout).findFirstVisibleItemPosition() : NO_POSITION;
        int last = mLayout instanceof LinearLayoutManager ? ((LinearLayoutManager) mLayout).findLastVisibleItemPosition() : NO_POSITION;
        if (first != mLastFirst || last != mLastLast) {
            mLastFirst = first;
            mLastLast = last;
            dispatchOnScrolled(0, 0);
        }
    }

    /** Measures a child: cross axis from the parent's spec, scroll axis unbounded unless fixed. */
    void measureItem(View child, int widthSpec, int heightSpec, boolean vertical) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decor : mDecorations) {
            tmp.set(0, 0, 0, 0);
            decor.getItemOffsets(tmp, child, this, mState);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        int usedW = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
        int usedH = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
        int ws = vertical ? getChildMeasureSpec(widthSpec, usedW, lp.width) : scrollSpec(widthSpec, usedW, lp.width);
        int hs = vertical ? scrollSpec(heightSpec, usedH, lp.height) : getChildMeasureSpec(heightSpec, usedH, lp.height);
        child.measure(ws, hs);
    }

    private static int scrollSpec(int parentSpec, int used, int size) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int mode = MeasureSpec.getMode(parentSpec);
        if (size == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - used), mode);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mDecorations) decor.onDraw(c, this, mState);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : mDecorations) decor.onDrawOver(c, this, mState);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ---- scrolling

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    int maxOffsetX() {
        return Math.max(0, mContentW - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    int maxOffsetY() {
        return Math.max(0, mContentH - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    /** Absolute scrolling is not supported, as in the library: use scrollToPosition. */
    @Override
    public void scrollTo(int x, int y) {
    }

    /** Scrolls the content; returns the distance moved on the layout manager's axis. */
    private int scrollByInternal(int x, int y) {
        if (mLayout == null) return 0;
        int dx = mLayout.canScrollHorizontally() ? clamp(mOffsetX + x, maxOffsetX()) - mOffsetX : 0;
        int dy = mLayout.canScrollVertically() ? clamp(mOffsetY + y, maxOffsetY()) - mOffsetY : 0;
        if (dx == 0 && dy == 0) return 0;
        mOffsetX += dx;
        mOffsetY += dy;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(-dx);
            getChildAt(i).offsetTopAndBottom(-dy);
        }
        invalidate();
        dispatchOnScrolled(dx, dy);
        return dx != 0 ? dx : dy;
    }

    private void dispatchOnScrolled(int dx, int dy) {
        // Only the listeners are told. The library also calls the RecyclerView's own overridable
        // onScrolled and onScrollStateChanged methods, which this class does not have.
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, dx, dy);
    }

    private void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrollStateChanged(this, state);
    }

    public void scrollToPosition(int position) {
        if (mLayout != null) mLayout.scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout != null) mLayout.smoothScrollToPosition(this, mState, position);
    }

    /**
     * Scrolls so that the item at position shows: with offset == Integer.MIN_VALUE by the
     * shortest move that shows it whole, otherwise with its start at offset from the padded start.
     */
    void scrollToPositionInternal(int position, int offset, boolean smooth) {
        if (position < 0 || position >= mHolders.size()) return;
        if (isLayoutRequested() || getWidth() == 0) {
            mPendingPosition = position;
            mPendingOffset = offset;
            requestLayout();
            return;
        }
        int oldX = mOffsetX, oldY = mOffsetY;
        setOffsetForPosition(position, offset);
        int dx = mOffsetX - oldX, dy = mOffsetY - oldY;
        mOffsetX = oldX;
        mOffsetY = oldY;
        // The scroll happens in one step: listeners get SETTLING, a single onScrolled and then
        // IDLE at once. The library animates the move over many frames with a smooth scroller.
        if (smooth && (dx != 0 || dy != 0)) setScrollState(SCROLL_STATE_SETTLING);
        scrollByInternal(dx, dy);
        if (smooth) setScrollState(SCROLL_STATE_IDLE);
    }

    private void setOffsetForPosition(int position, int offset) {
        if (position < 0 || position >= mHolders.size() || mLayout == null) return;
        View child = mHolders.get(position).itemView;
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean vertical = mLayout.canScrollVertically();
        int start = vertical ? lp.mY - lp.topMargin - lp.mDecorInsets.top - getPaddingTop()
                : lp.mX - lp.leftMargin - lp.mDecorInsets.left - getPaddingLeft();
        int size = vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + lp.mDecorInsets.top + lp.mDecorInsets.bottom
                : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + lp.mDecorInsets.left + lp.mDecorInsets.right;
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        int current = vertical ? mOffsetY : mOffsetX;
        int target;
        if (offset != Integer.MIN_VALUE) {
            target = start - offset;
        } else if (start < current) {
            target = start;
        } else if (start + size > current + viewport) {
            target = start + size - viewport;
        } else {
            target = current;
        }
        if (vertical) mOffsetY = clamp(target, maxOffsetY()); else mOffsetX = clamp(target, maxOffsetX());
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return mOffsetY;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(mContentH, computeVerticalScrollExtent());
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return mOffsetX;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return Math.max(mContentW, computeHorizontalScrollExtent());
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getRawX();
                mDownY = mLastY = e.getRawY();
                startNestedScroll(mLayout.canScrollVertically() ? SCROLL_AXIS_VERTICAL : SCROLL_AXIS_HORIZONTAL);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && pastSlop(e)) startDrag();
                return mScrollState == SCROLL_STATE_DRAGGING;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return false;
            default:
                return false;
        }
    }

    private boolean pastSlop(MotionEvent e) {
        float d = mLayout.canScrollVertically() ? e.getRawY() - mDownY : e.getRawX() - mDownX;
        float other = mLayout.canScrollVertically() ? e.getRawX() - mDownX : e.getRawY() - mDownY;
        // Here a drag also needs the scroll-axis move to be at least as large as the cross-axis
        // move. The library starts dragging as soon as the scroll-axis move passes the slop,
        // whatever the other axis does.
        return Math.abs(d) > mTouchSlop && Math.abs(d) >= Math.abs(other);
    }

    private void startDrag() {
        setScrollState(SCROLL_STATE_DRAGGING);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void endDrag() {
        stopNestedScroll();
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getRawX();
                mDownY = mLastY = e.getRawY();
                startNestedScroll(mLayout.canScrollVertically() ? SCROLL_AXIS_VERTICAL : SCROLL_AXIS_HORIZONTAL);
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    if (!pastSlop(e)) return true;
                    startDrag();
                }
                boolean vertical = mLayout.canScrollVertically();
                // On the first dragging move, delta still includes the slop distance, because
                // mLastX and mLastY were not updated before the drag began. With a slop of 8 and a
                // 10 pixel move, the content scrolls 10 here but only 2 in the library, which
                // subtracts the slop.
                int delta = Math.round(vertical ? mLastY - e.getRawY() : mLastX - e.getRawX());
                mLastX = e.getRawX();
                mLastY = e.getRawY();
                mConsumed[0] = mConsumed[1] = 0;
                if (dispatchNestedPreScroll(vertical ? 0 : delta, vertical ? delta : 0, mConsumed, mWindowOffset)) {
                    delta -= vertical ? mConsumed[1] : mConsumed[0];
                }
                int moved = vertical ? scrollByInternal(0, delta) : scrollByInternal(delta, 0);
                int rest = delta - moved;
                dispatchNestedScroll(vertical ? 0 : moved, vertical ? moved : 0, vertical ? 0 : rest, vertical ? rest : 0, mWindowOffset);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            // Extra pointers are ignored here. The library hands the drag over to a newly pressed
            // or remaining pointer.
            default:
                return true;
        }
    }

    // ---- nested classes

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (mObservers.contains(observer)) throw new IllegalStateException("Observer " + observer + " is already registered.");
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        private List<AdapterDataObserver> observers() {
            List<AdapterDataObserver> list = new ArrayList<>(mObservers);
            java.util.Collections.reverse(list);
            return list;
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : observers()) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyItemRangeChanged(start, count, null);
        }

        public final void notifyItemRangeChanged(int start, int count, Object payload) {
            for (AdapterDataObserver o : observers()) o.onItemRangeChanged(start, count, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (AdapterDataObserver o : observers()) o.onItemRangeInserted(start, count);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            for (AdapterDataObserver o : observers()) o.onItemRangeRemoved(start, count);
        }

        public final void notifyItemMoved(int from, int to) {
            for (AdapterDataObserver o : observers()) o.onItemRangeMoved(from, to, 1);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mItemViewType;
        RecyclerView mOwner;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return mOwner == null ? NO_POSITION : mOwner.mHolders.indexOf(this);
        }

        /**
         * Layout, adapter and binding positions are always equal here, because adapter changes are
         * applied at once. In the library they can differ while updates wait for the next layout.
         */
        public final int getAdapterPosition() {
            return getLayoutPosition();
        }

        public final int getBindingAdapterPosition() {
            return getLayoutPosition();
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /**
     * Lays out every child. The stand-in's layout managers are the library's linear and grid ones
     * (subclasses of LinearLayoutManager); fill measures all children and sets their places.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public View findViewByPosition(int position) {
            if (mRecyclerView == null || position < 0 || position >= mRecyclerView.mHolders.size()) return null;
            return mRecyclerView.mHolders.get(position).itemView;
        }

        public void scrollToPosition(int position) {
            // The base class scrolls here. In the library the base LayoutManager's
            // scrollToPosition does nothing and its smoothScrollToPosition only logs an error,
            // leaving both to subclasses such as LinearLayoutManager.
            if (mRecyclerView != null) mRecyclerView.scrollToPositionInternal(position, Integer.MIN_VALUE, false);
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            recyclerView.scrollToPositionInternal(position, Integer.MIN_VALUE, true);
        }

        /** Measures every child with the given specs and stores its place in its LayoutParams. */
        abstract void fill(RecyclerView rv, int widthSpec, int heightSpec);
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        int mX, mY; // place of the child in content coordinates

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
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

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Animations are not run by the stand-in; the animator is only kept. */
    public abstract static class ItemAnimator {
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }
}
