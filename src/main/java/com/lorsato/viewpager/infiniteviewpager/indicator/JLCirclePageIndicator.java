/*
 * View that draws one dot per real item and repaints when the attached pager selects a page; for
 * an infinite adapter it counts real items, so the current page is folded back with a modulo.
 */
package com.lorsato.viewpager.infiniteviewpager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorsato.viewpager.infiniteviewpager.InfinitePagerAdapter;

/**
 * 轮播圆点：每项一个圆点，当前项高亮；循环适配器按真实项数计算。
 */
public class JLCirclePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;

    public JLCirclePageIndicator(Context context) {
        this(context, null);
    }

    public JLCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3dp radius converted to pixels; dot centers are 4 radii, or 12dp, apart.
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    private int itemCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof InfinitePagerAdapter ? ((InfinitePagerAdapter) adapter).getItemCount() : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        // Nothing is drawn for zero or one item, which includes the time before setViewPager.
        if (count <= 1) {
            return;
        }
        // For a plain adapter the modulo changes nothing, because the page is already below the
        // count.
        int current = viewPager.getCurrentItem() % count;
        float gap = radius * 4;
        // The row is centered: with 3 dots and a 6 px radius the gap is 24 px, the row spans 48
        // px, and on a 200 px wide view the first center lands at 76 px.
        float start = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
