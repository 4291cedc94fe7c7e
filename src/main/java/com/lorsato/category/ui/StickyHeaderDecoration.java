/*
 * Draws section headers for a RecyclerView and pins the current one to the top while scrolling,
 * using a single shared header view supplied by a StickyProvider. getItemOffsets asks the provider
 * which layout positions are headers, caches a HeaderEntry for each, and reserves a top gap equal
 * to the header height. onDrawOver then draws the shared view into each visible gap and draws the
 * pinned header last, pushed up when the next header comes close. Because one view is reused, each
 * draw must be preceded by bindHeader for the entry being drawn. Any adapter change clears the
 * cache and the pinned state.
 */
package com.lorsato.category.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 将RecyclerView中的索引View设置为吸顶模式
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null when the constructor got a null provider; every callback then returns early and the
     * decoration draws nothing.
     */
    private StickyProvider provider;
    /**
     * Keyed by layout position and holding only positions where getStickyInfo returned non-null,
     * so a missing key means the position is not a header or getItemOffsets has not seen it yet.
     */
    private Map<Integer, HeaderEntry> entryCache = new HashMap<>(100);
    /**
     * Last pinned entry, redrawn flush with the top when no header child is visible.
     */
    private HeaderEntry currentEntry = null;
    /**
     * Position whose pinned info pendingEntry holds; the reset value MAX_VALUE means nothing is
     * held yet.
     */
    private int stickyPosition = Integer.MAX_VALUE;
    private HeaderEntry pendingEntry = null;

    /**
     * One view shared by all headers, so its content is whatever was bound last.
     */
    private View headerView;
    /**
     * Set from the measured height after the latest bindHeader and used as the push-up range in
     * onDrawOver.
     */
    private int headerHeight; //头部高度
    private int drawOffset; //偏移坐标

    /**
     * 吸顶提供者
     *
     * @param <StickyView> 吸顶View视图，与StickyData搭配使用
     * @param <StickData> 索引信息，与StickyView搭配使用
     */
    public interface StickyProvider<StickyView extends View, StickData extends StickyInfo> {

        /**
         * 吸顶View
         *
         * @return StickyView容器，用于负责吸顶的内容显示
         */
        StickyView createStickyView();

        /**
         * 绑定吸顶数据至View中
         *
         * @param stickyView View
         * @param info 信息
         */
        void bindStickyView(StickyView stickyView, StickData info);

        /**
         * 获取指定位置的索引数据
         *
         * @param pos 位置
         * @return 索引
         */
        StickData getStickyInfo(int pos);

        /**
         * 获取吸顶位置状态，即拿到当前头部未显示时的索引信息
         *
         * @param pos 位置
         * @return 索引
         */
        StickData getPinnedInfo(int pos);
    }

    /**
     * Base type for provider data; definitelyHeight is package-private, so only code in this
     * package can set a fixed height.
     */
    public static class StickyInfo {

        //固定高度，大于0时直接使用，否则测量headerView的高度
        int definitelyHeight = 0;
    }

    /**
     * Cache record per header: the info to bind, the parent width to measure against, and the top
     * gap reserved above the item.
     */
    private static class HeaderEntry {
        StickyInfo info;
        int width;
        int offset; //偏移量
    }

    /**
     * A null provider leaves every field unset; a null adapter skips observer registration, so the
     * cache is then never cleared on data changes.
     */
    public StickyHeaderDecoration(RecyclerView.Adapter adapter, StickyProvider provider) {
        if (provider == null) return;
        this.provider = provider;
        this.headerView = provider.createStickyView();

        if (adapter == null) return;
        //监听数据处理
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            // Every kind of change clears the whole cache, because inserts, moves and removals
            // shift the positions used as keys.
            @Override
            public void onChanged() {
                clearCache();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                clearCache();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                clearCache();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                clearCache();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                clearCache();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                clearCache();
            }
        };
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (provider == null || headerView == null) return;
        int position = parent.getChildLayoutPosition(view);
        HeaderEntry entry = entryCache.get(position);
        if (entry == null) { //尚未缓存该位置
            StickyInfo info = provider.getStickyInfo(position);
            // Not a header: outRect keeps its incoming values, no gap is reserved and nothing is
            // cached, so the provider is asked again on the next pass.
            if (info == null) return;
            entry = new HeaderEntry();
            entry.width = parent.getWidth();
            entry.info = info;
            entryCache.put(position, entry); //若当前是索引，则缓存起来
            int definitelyHeight = info.definitelyHeight; //第一次先直接获取布局的定值高度
            // Binding, which measures the shared view, is skipped only when a fixed height exists
            // and the view already has a size, since the gap can then come from definitelyHeight
            // alone.
            if (definitelyHeight <= 0 || headerView.getMeasuredHeight() <= 0) {
                bindHeader(entry);
            }
            //偏移
            entry.offset = getHeaderHeight(info);
            // Example: definitelyHeight 48 gives a 48px top inset, the room onDrawOver later fills
            // with this item's inline header.
            outRect.set(0, entry.offset, 0, 0);
            return;
        } else {
            // Cached positions reuse the stored gap without calling the provider.
            outRect.set(0, entryCache.get(position).offset, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (provider == null || headerView == null) return;
        if (parent.getAdapter() == null || parent.getAdapter().getItemCount() <= 0) return;

        int childCount = parent.getChildCount();
        View child;
        int position;
        HeaderEntry entry;
        // Set once the first header child has been handled, so only that child decides what is
        // pinned.
        boolean flag = false;
        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            child = parent.getChildAt(layoutPos);
            position = parent.getChildLayoutPosition(child);
            entry = entryCache.get(position);
            if (entry != null && entry.info != null) {
                bindHeader(entry);
                // Translates by the child's top minus the gap, e.g. top 120 and offset 80 draw an
                // 80px header from y 40 down to the child's top.
                drawHeader(c, entry.offset - child.getTop());
                if (!flag) {
                    //第一个可见索引view的顶部与其吸顶高度之差
                    int offset = child.getTop() - entry.offset;
                    // A positive value means the whole gap is still below the top edge, so the
                    // section before this header is the one to pin.
                    if (offset > 0) {
                        // 接近屏幕顶部，找到当前应该绘制的sticky position，即上一个sticky view
                        if (stickyPosition != --position) {
                            stickyPosition = position;
                            pendingEntry = new HeaderEntry();
                            pendingEntry.info = provider.getPinnedInfo(stickyPosition);
                            // No pinned info: nothing is pinned this frame, and setting flag keeps
                            // later header children from becoming the pinned one.
                            if (pendingEntry.info == null) {
                                pendingEntry = null;
                                flag = true;
                                continue;
                            }
                            pendingEntry.width = entry.width;
                            bindHeader(pendingEntry);
                            pendingEntry.offset = getHeaderHeight(pendingEntry.info);
                            entry = pendingEntry;
                        } else {
                            entry = pendingEntry;
                            // Null here means the earlier lookup for this same position returned
                            // null, so it is skipped again without asking the provider.
                            if (pendingEntry == null) {
                                flag = true;
                                continue;
                            }
                        }
                    }
                    flag = true;
                    currentEntry = entry;
                    // Needed because the loop may have bound another header into the shared view;
                    // it also refreshes headerHeight for the checks below.
                    bindHeader(currentEntry);
                    // Example: headerHeight 80 and offset 30 give drawOffset 50, so the pinned
                    // header spans y -50 to 30 and ends where the incoming gap begins.
                    if (offset > 0 && offset <= headerHeight) {
                        //索引view的top尚未碰到吸顶view底部时，吸顶view跟随其top向上移动
                        drawOffset = headerHeight - offset;
                    } else {
                        drawOffset = 0;
                        // Also reached when offset is zero or less, where the first header has
                        // reached the top and is itself pinned, so the second visible header does
                        // the pushing.
                        int nextHeaderOffset = findNextHeaderOffset(parent);
                        if (nextHeaderOffset > 0 && nextHeaderOffset <= headerHeight) {
                            //下一个 Header（吸顶 View）已经进入当前绑定的 Header（吸顶 View）的显示范围，产生顶出效果
                            drawOffset = headerHeight - nextHeaderOffset;
                        }
                    }
                    drawHeader(c, drawOffset);
                }
            }
        }

        if (!flag && currentEntry != null) {  //没有可见索引时，继续绘制上一次的吸顶view
            // The loop bound no header into the shared view in this case, so the last pinned one
            // is bound back first.
            bindHeader(currentEntry);
            drawHeader(c, 0);
        }
    }

    /**
     * 判断下一个索引view是否进入吸顶状态
     *
     * @param parent RecyclerView
     * @return 第二个可见索引view的顶部与其高度之差，不足两个时返回-1
     */
    private int findNextHeaderOffset(RecyclerView parent) {
        int count = parent.getChildCount();
        HeaderEntry entry = null;
        View view = null;
        int num = 0;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            HeaderEntry e = entryCache.get(parent.getChildLayoutPosition(child));
            if (e != null) { //确保能正确判定下一个索引是否进入吸顶状态
                num++;
                entry = e;
                view = child;
            }
            if (num == 2) break;
        }
        // Example: a second header with top 150 and offset 80 gives 70, which pushes when it lies
        // within 1 to headerHeight.
        return num >= 2 ? view.getTop() - entry.offset : -1;
    }

    /**
     * 清理头部布局缓存
     */
    private void clearCache() {
        // Dropping currentEntry stops a stale header from being redrawn, and resetting
        // stickyPosition makes the next frame fetch pinned info again.
        entryCache.clear();
        stickyPosition = Integer.MAX_VALUE;
        currentEntry = null;
        pendingEntry = null;
    }

    /**
     * 绘制头部View
     *
     * @param canvas Canvas
     * @param top    向上平移的距离
     */
    private void drawHeader(Canvas canvas, int top) {
        if (headerView == null) return;
        int c = canvas.save(); //如果canvas.restore就回滚到这个位置
        // A positive top moves the header up, partly past the top edge.
        canvas.translate(0, -top);
        headerView.draw(canvas); //绘制
        canvas.restoreToCount(c);
    }

    /**
     * Binds the entry into the shared view and re-measures it when it has no fixed height or no
     * size yet; headerHeight always comes from the measured height, even when a fixed height is
     * set.
     */
    private void bindHeader(HeaderEntry entry) {
        if (entry == null || entry.info == null) return;
        provider.bindStickyView(headerView, entry.info);
        if (headerView.getMeasuredHeight() <= 0 || entry.info.definitelyHeight <= 0) {
            //测量这个headerView的高度，用于下一次快速获得该headerView的高度
            layoutHeader(entry.width);
        }
        headerHeight = headerView.getMeasuredHeight();
    }

    /**
     * 获取头部布局高度
     *
     * @param info 索引
     * @return 高度
     */
    private int getHeaderHeight(StickyInfo info) {
        // A fixed height wins; otherwise the shared view must already be measured, which callers
        // ensure by binding before they ask.
        return info != null && info.definitelyHeight > 0 ? info.definitelyHeight : headerView.getMeasuredHeight();
    }

    /**
     * 测量绘制头部View
     *
     * @param widthSpec 宽度
     */
    private void layoutHeader(int widthSpec) {
        // Without a pending layout request the previous measurement stands, so a bind that changed
        // nothing costs no measure pass.
        if (headerView == null || !headerView.isLayoutRequested()) return;
        // The argument is the parent's pixel width stored in the entry, turned into an exact spec.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec;
        ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
        // A positive layout height is used exactly; match_parent and wrap_content are negative
        // constants, so they fall through and the view measures to its content.
        if (layoutParams != null && layoutParams.height > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
        } else {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        headerView.measure(widthMeasureSpec, heightMeasureSpec);
        // Laid out at the origin so drawHeader positions it only by translating the canvas.
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }
}
