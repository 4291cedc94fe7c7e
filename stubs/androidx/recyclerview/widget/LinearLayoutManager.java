/* Stand-in for androidx.recyclerview (not served as a jar): only the members that the app calls. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lays every item out in one row or column (no recycling). XML: android:orientation.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * reverseLayout is ignored and items are always placed from the start. The library lays them
     * out from the end when it is true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
    }

    /**
     * Only the orientation attribute is read. The library also reads reverseLayout and
     * stackFromEnd from XML.
     */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setOrientation(RecyclerView.attrInt(attrs, "orientation", VERTICAL));
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        if (mRecyclerView != null) mRecyclerView.requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    void fill(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = mOrientation == VERTICAL;
        int pos = 0;
        int cross = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            rv.measureItem(child, widthSpec, heightSpec, vertical);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + lp.mDecorInsets.left + lp.mDecorInsets.right;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + lp.mDecorInsets.top + lp.mDecorInsets.bottom;
            lp.mX = rv.getPaddingLeft() + (vertical ? 0 : pos) + lp.leftMargin + lp.mDecorInsets.left;
            lp.mY = rv.getPaddingTop() + (vertical ? pos : 0) + lp.topMargin + lp.mDecorInsets.top;
            pos += vertical ? h : w;
            cross = Math.max(cross, vertical ? w : h);
        }
        rv.mContentW = vertical ? cross : pos;
        rv.mContentH = vertical ? pos : cross;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) mRecyclerView.scrollToPositionInternal(position, offset, false);
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    /** Position of the first or last child inside the padded viewport, or NO_POSITION. */
    private int findVisible(boolean first, boolean completely) {
        RecyclerView rv = mRecyclerView;
        if (rv == null) return RecyclerView.NO_POSITION;
        boolean vertical = mOrientation == VERTICAL;
        int start = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int end = vertical ? rv.getHeight() - rv.getPaddingBottom() : rv.getWidth() - rv.getPaddingRight();
        int n = rv.getChildCount();
        for (int k = 0; k < n; k++) {
            View child = rv.getChildAt(first ? k : n - 1 - k);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int s = vertical ? child.getTop() - lp.topMargin - lp.mDecorInsets.top : child.getLeft() - lp.leftMargin - lp.mDecorInsets.left;
            int e = vertical ? child.getBottom() + lp.bottomMargin + lp.mDecorInsets.bottom : child.getRight() + lp.rightMargin + lp.mDecorInsets.right;
            boolean visible = completely ? s >= start && e <= end : s < end && e > start;
            if (visible) return rv.getChildLayoutPosition(child);
        }
        return RecyclerView.NO_POSITION;
    }
}
