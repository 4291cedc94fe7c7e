/*
 * Dims its whole area with a translucent overlay, cuts rounded-rectangle holes where the regions
 * lie, and swallows every touch that reaches it. onDraw rebuilds one path from the full bounds
 * plus each region. setRegion and setRegions change the list and invalidate to redraw.
 */
package com.lorsato.common.widget.highlight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚光效果容器
 *
 */
public class HighLightLayout extends FrameLayout {

    private Path mPath;
    private Paint mPaint;
    private List<Region> mRegions;

    public HighLightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xBB000000);
        // FrameLayout skips onDraw by default, so without this the overlay is never painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // The outer rectangle is counter-clockwise and the regions are clockwise, so with winding
        // fill their winding numbers cancel and the regions stay unpainted.
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);
        if (mRegions != null) {
            for (Region region : mRegions) {
                RectF rect = region.rect;
                // Plain Region entries are skipped; only a RoundRegion makes a hole.
                if (region instanceof RoundRegion) {
                    RoundRegion region1 = (RoundRegion) region;
                    mPath.addRoundRect(rect, region1.radiusX, region1.radiusY, Path.Direction.CW);
                }
            }
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Recolors the overlay instead of the view background.
        mPaint.setColor(color);
    }

    public void setRegion(Region region) {
        if (mRegions == null) {
            mRegions = new ArrayList<>();
        } else {
            mRegions.clear();
        }
        mRegions.add(region);
        invalidate();
    }

    public void setRegions(List<Region> regions) {
        // Keeps the caller's list itself, so later changes to that list show on the next draw.
        mRegions = regions;
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every event keeps touches from passing through the overlay.
        return true;
    }
}
