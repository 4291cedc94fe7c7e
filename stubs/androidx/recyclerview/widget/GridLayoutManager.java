/* Stand-in for androidx.recyclerview (not served as a jar): only the members that the app calls. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lays every item out in a grid of spanCount equal columns (rows when horizontal); each line is
 * as tall as its tallest item. XML: app:spanCount, android:orientation.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSpanCount(RecyclerView.attrInt(attrs, "spanCount", 1));
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        mSpanCount = spanCount;
        if (mRecyclerView != null) mRecyclerView.requestLayout();
    }

    @Override
    void fill(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = mOrientation == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPad = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        boolean known = View.MeasureSpec.getMode(crossSpec) != View.MeasureSpec.UNSPECIFIED;
        // Integer division drops the remainder here: a 1000 pixel width with 3 spans gives three
        // 333 pixel cells and one unused pixel. The library spreads the remainder over the cells
        // instead.
        int cell = known ? Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPad) / mSpanCount : 0;
        int cellSpec = known ? View.MeasureSpec.makeMeasureSpec(cell * mSpanCount + crossPad, View.MeasureSpec.EXACTLY) : crossSpec;
        int n = rv.getChildCount();
        int lineStart = 0;
        int maxCell = 0;
        // Every item takes exactly one span. There is no SpanSizeLookup, so an item cannot cover
        // several columns as it can in the library.
        for (int i = 0; i < n; i += mSpanCount) {
            int line = 0;
            for (int k = i; k < Math.min(n, i + mSpanCount); k++) {
                View child = rv.getChildAt(k);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // the cell spec gives each child one span of the cross axis
                int spec = known ? View.MeasureSpec.makeMeasureSpec(cell + crossPad, View.MeasureSpec.EXACTLY) : cellSpec;
                rv.measureItem(child, vertical ? spec : widthSpec, vertical ? heightSpec : spec, vertical);
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + lp.mDecorInsets.left + lp.mDecorInsets.right;
                int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + lp.mDecorInsets.top + lp.mDecorInsets.bottom;
                line = Math.max(line, vertical ? h : w);
                maxCell = Math.max(maxCell, vertical ? w : h);
            }
            int step = known ? cell : maxCell;
            for (int k = i; k < Math.min(n, i + mSpanCount); k++) {
                View child = rv.getChildAt(k);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int crossPos = (k - i) * step;
                lp.mX = rv.getPaddingLeft() + (vertical ? crossPos : lineStart) + lp.leftMargin + lp.mDecorInsets.left;
                lp.mY = rv.getPaddingTop() + (vertical ? lineStart : crossPos) + lp.topMargin + lp.mDecorInsets.top;
            }
            lineStart += line;
        }
        int cross = (known ? cell : maxCell) * Math.min(n, mSpanCount);
        rv.mContentW = vertical ? cross : lineStart;
        rv.mContentH = vertical ? lineStart : cross;
    }
}
