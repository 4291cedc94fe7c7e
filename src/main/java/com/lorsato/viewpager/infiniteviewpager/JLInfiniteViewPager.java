/*
 * ViewPager for an infinite adapter: setAdapter jumps to the middle round so there is room to
 * swipe both ways, and a Runnable on the main looper moves one page forward each interval and
 * reposts itself. autoScrolling records whether auto scroll was requested, so detaching cancels
 * the pending step and attaching again restarts it.
 */
package com.lorsato.viewpager.infiniteviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 循环轮播：设置无限适配器后从中间一轮开始，可按间隔自动翻页。
 */
public class JLInfiniteViewPager extends ViewPager {

    private static final long DEFAULT_AUTO_SCROLL_TIME = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long autoScrollTime = DEFAULT_AUTO_SCROLL_TIME;
    private boolean autoScrolling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            // Reposting even when there is nothing to scroll keeps the loop alive, so an adapter
            // set later starts moving without another startAutoScroll.
            handler.postDelayed(this, autoScrollTime);
        }
    };

    public JLInfiniteViewPager(Context context) {
        super(context);
    }

    public JLInfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof InfinitePagerAdapter && ((InfinitePagerAdapter) adapter).getItemCount() > 1) {
            int items = ((InfinitePagerAdapter) adapter).getItemCount();
            // With 3 items this starts at page 1500, the first item of round 500.
            setCurrentItem(items * (InfinitePagerAdapter.LOOPS / 2), false);
        }
    }

    public void setAutoScrollTime(long autoScrollTime) {
        this.autoScrollTime = autoScrollTime;
    }

    public void startAutoScroll() {
        // Removing any queued step first keeps a second start from running two loops at once.
        stopAutoScroll();
        autoScrolling = true;
        handler.postDelayed(next, autoScrollTime);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrolling) {
            startAutoScroll();
        }
    }
}
