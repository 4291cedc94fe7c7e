/*
 * Holds the selection as selectedIndex plus a pixel dragOffset. Dragging changes only dragOffset,
 * and drawing places each row using both values. On release, select() folds the offset into a new
 * index and resets it to zero. Row height is the pixel text size times lineSpaceMultiplier, and
 * the natural height is that row height times the number of shown rows. cycleDisable chooses
 * between clamping at the ends and wrapping positions by the item count.
 */
package com.lorsato.common.widget.datepick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖直排列文字条目，选中项居中并在两条分隔线之间；上下拖动或点击上下条目切换选中项，
 * 松手时停在最近的条目上并回调 {@link OnItemSelectListener}
 */
public class WheelView extends View {

    private final List<String> items = new ArrayList<>();
    private int selectedIndex = 0;
    /**
     * Row height factor: with 32px text, 2f gives 64px rows.
     */
    private float lineSpaceMultiplier = 2f;
    /**
     * The default -1 counts as zero wherever it is used, both for the measured width and for the
     * auto-fit space.
     */
    private int textPadding = -1;
    private float textSizePx;
    private int textColorNormal = Color.GRAY;
    private int textColorFocus = Color.BLACK;
    private DividerConfig dividerConfig = new DividerConfig();
    /**
     * Rows on each side of the selection; with this default and visibleItemCount 5, shownCount is
     * min(5, 7) = 5.
     */
    private int offset = 3;
    /**
     * true by default, so the wheel stops at the first and last items instead of wrapping.
     */
    private boolean cycleDisable = true;
    private boolean useWeight = true;
    private boolean textSizeAutoFit = true;
    private int visibleItemCount = 5;
    private OnItemSelectListener onItemSelectListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Y at ACTION_DOWN, used on release to tell a tap from a drag.
     */
    private float downY;
    /**
     * Y of the previous touch event; each move adds only the change since then.
     */
    private float lastY;
    /**
     * Pixels scrolled since the last select; a positive value moves the rows up, toward later
     * items.
     */
    private float dragOffset;

    public WheelView(Context context) {
        super(context);
        setTextSize(16);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
        requestLayout();
    }

    /**
     * 文字左右留白（px），负数表示不留
     */
    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
        requestLayout();
    }

    /**
     * @param size 字号（sp）
     */
    public void setTextSize(float size) {
        // Stored in pixels: 16sp at a scaled density of 2 becomes 32px.
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Only drawing changes, so a redraw is enough and no new measure is needed.
        invalidate();
    }

    public void setTextColor(int normal, int focus) {
        textColorNormal = normal;
        textColorFocus = focus;
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config == null ? new DividerConfig() : config;
        invalidate();
    }

    /**
     * 选中项上下各显示的条目数；可见条目数取 2 * offset + 1 与 {@link #setVisibleItemCount(int)} 中较小者
     */
    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    /**
     * 为 false 时首尾相连循环滚动
     */
    public void setCycleDisable(boolean cycleDisable) {
        // No redraw is requested; the new mode shows on the next draw or touch.
        this.cycleDisable = cycleDisable;
    }

    /**
     * 为 true 时宽度由布局权重决定，不按文字宽度测量
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
        requestLayout();
    }

    /**
     * 为 true 时文字超出宽度则缩小字号
     */
    public void setTextSizeAutoFit(boolean textSizeAutoFit) {
        this.textSizeAutoFit = textSizeAutoFit;
        // Auto-fit affects only drawing, not the measured width, so invalidate is enough.
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        // 保持奇数，选中项居中
        visibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setItems(List<String> list, int index) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Example: index 9 with 5 items selects 4, and -2 selects 0; an empty list keeps 0. The
        // listener is not called here.
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    private int shownCount() {
        // Both limits apply: offset 1 with visibleItemCount 5 shows 3 rows.
        return Math.min(visibleItemCount, 2 * offset + 1);
    }

    /**
     * 条目高度：字号乘以行间距倍数
     */
    private float itemHeight() {
        return textSizePx * lineSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        if (useWeight) {
            // The offered width is taken as is, whatever the measure mode.
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // The paint may still hold a size that auto-fit shrank during the last draw, so it is
            // reset before measuring.
            textPaint.setTextSize(textSizePx);
            float maxWidth = 0;
            for (String item : items) {
                maxWidth = Math.max(maxWidth, textPaint.measureText(item));
            }
            // Widest item plus padding on both sides; resolveSize then uses an EXACTLY size as
            // given and caps the result at an AT_MOST size.
            width = resolveSize((int) maxWidth + 2 * Math.max(textPadding, 0), widthMeasureSpec);
        }
        // Example: 64px rows × 5 shown rows = 320px, rounded up when the row height is fractional.
        int height = resolveSize((int) Math.ceil(itemHeight() * shownCount()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // Inset for each end: ratio 0.2 on a 500px view leaves 50px at each end.
        float inset = getWidth() * dividerConfig.ratio / 2f;
        dividerPaint.setColor(dividerConfig.color);
        // The lines sit half a row above and below the center, framing the selected row; they are
        // drawn even when there are no items.
        canvas.drawLine(inset, centerY - itemHeight / 2, getWidth() - inset, centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(inset, centerY + itemHeight / 2, getWidth() - inset, centerY + itemHeight / 2, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        // The row nearest the center gets the focus color while dragging, not only after release.
        int focusIndex = nearestIndex();
        // One extra row is drawn past each visible edge so rows sliding in during a drag are
        // already painted: 5 shown rows give half = 3, so 7 positions are drawn.
        int half = shownCount() / 2 + 1;
        float available = getWidth() - 2 * Math.max(textPadding, 0);
        for (int i = -half; i <= half; i++) {
            // The loop is centered on the row now nearest the middle, so drawing keeps up with
            // drags longer than one window.
            int position = selectedIndex + Math.round(dragOffset / itemHeight) + i;
            int index = itemIndex(position);
            // Without cycling, positions outside the list are skipped, which leaves blank rows
            // past the ends.
            if (index < 0) {
                continue;
            }
            String text = items.get(index);
            // Reset for each row because the previous row may have shrunk the size.
            textPaint.setTextSize(textSizePx);
            if (textSizeAutoFit && available > 0 && textPaint.measureText(text) > available) {
                // The size is scaled by available / measured width: text measuring 600px in 400px
                // of space is drawn at two thirds of the size.
                textPaint.setTextSize(textSizePx * available / textPaint.measureText(text));
            }
            // Positions are compared, not indexes, so when wrapping shows an item twice only the
            // centered copy gets the focus color.
            textPaint.setColor(position == focusIndex ? textColorFocus : textColorNormal);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The row center is the view center shifted by whole rows and by the drag. Subtracting
            // (ascent + descent) / 2, with ascent negative, lowers the baseline so the glyphs sit
            // centered on that point.
            float y = centerY + (position - selectedIndex) * itemHeight - dragOffset - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }

    /**
     * 把滚动位置换成条目下标；不循环时超出首尾为 -1
     */
    private int itemIndex(int position) {
        int size = items.size();
        if (cycleDisable) {
            // Non-cycling positions pass through unchanged or become -1.
            return position >= 0 && position < size ? position : -1;
        }
        // The double modulo keeps negative positions in range: -1 with 5 items gives ((-1 % 5) +
        // 5) % 5 = 4. Callers check that items is not empty first, because a size of 0 would make
        // the modulo throw.
        return ((position % size) + size) % size;
    }

    private int nearestIndex() {
        // The drag is rounded to whole rows: dragOffset 100 with 64px rows adds round(1.5625) = 2.
        int position = selectedIndex + Math.round(dragOffset / itemHeight());
        // When cycling, the result may lie outside 0..size-1; itemIndex wraps it later.
        return cycleDisable ? Math.max(0, Math.min(position, items.size() - 1)) : position;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            // With no items, touches fall through to default View handling, so nothing drags.
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                // Keeps parent containers such as scroll views from taking over the vertical
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up 10px adds 10 to dragOffset, scrolling toward later items.
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                if (cycleDisable) {
                    // 不循环时不能拖过首尾条目
                    dragOffset = Math.max(-selectedIndex * itemHeight,
                            Math.min(dragOffset, (items.size() - 1 - selectedIndex) * itemHeight));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int position;
                // Movement under a quarter row counts as a tap: with 64px rows, under 16px.
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    // 点击：选中被点的条目
                    position = selectedIndex + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    if (cycleDisable) {
                        position = Math.max(0, Math.min(position, items.size() - 1));
                    }
                } else {
                    position = nearestIndex();
                }
                // Non-cycling positions are already clamped here, so itemIndex never returns -1;
                // cycling positions are wrapped into range.
                select(itemIndex(position));
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the drag and selects nothing.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(int index) {
        dragOffset = 0;
        // The listener fires only on a real change; releasing on the same row just snaps it back.
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        invalidate();
        if (changed && onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(index);
        }
    }

    /**
     * 选中项变化的回调
     */
    public interface OnItemSelectListener {
        /**
         * index is the wrapped item index, always within the list.
         */
        void onItemSelect(int index);
    }

    /**
     * 选中项上下的分隔线
     */
    public static class DividerConfig {
        private float ratio = 0f;
        private int color = 0xFFCCCCCC;

        /**
         * @param ratio 分隔线两端留白占宽度的比例，0 为满宽
         */
        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
