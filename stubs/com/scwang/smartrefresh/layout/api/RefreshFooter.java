/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served as a jar): only the members that the app calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A footer shown under the content while loading more. */
public interface RefreshFooter {
    View getView();

    /** Loading has started; height is the footer's height. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Loading has finished; returns how long (ms) the finished state stays shown. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /** Shows or clears the "no more data" state; returns true when the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
