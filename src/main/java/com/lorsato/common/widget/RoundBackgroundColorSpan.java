/*
 * Draws a run of text over a filled rounded rectangle that is 10 pixels wider than the text on
 * each side. getSize reports that padded width to the layout, and draw paints the rectangle and
 * then the text from the same measurement, so both must keep the same 20-pixel sum.
 */
package com.lorsato.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义带圆角背景的span
 */

public class RoundBackgroundColorSpan extends ReplacementSpan {

    //背景色
    private int bgColor ;

    //文字颜色
    private int textColor ;

    //字体大小，为了代码统一处理绘制的位置，因此传入
    private int textSize;

    /**
     * Used as both the x and the y corner radius of the background.
     */
    private int radius;

    public RoundBackgroundColorSpan(int bgColor,int textColor,int textSize,int radius){
        this.bgColor = bgColor ;
        this.textColor = textColor ;
        this.textSize = textSize ;
        this.radius = radius;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        //原。画笔颜色
        int color = paint.getColor();

        paint.setTextSize(textSize);
        paint.setColor(bgColor);
        //draw rect,绘制圆角背景矩形，top和bottom预留1像素用于区别上下背景
        RectF rect = new RectF();
        rect.left = x ;
        rect.top = top + 1;
        // Matches getSize: the text width at textSize plus 20, so 64-pixel text gives an 84-pixel
        // box.
        rect.right = x + (int) paint.measureText(text,start,end) + 20;
        rect.bottom = bottom - 1;
        canvas.drawRoundRect(rect,radius,radius,paint);

        paint.setColor(textColor);
        // Font metrics top is negative and bottom is positive, so subtracting their halves from
        // the box centre centres the glyph box: centre 50, top -30 and bottom 8 give a baseline of
        // 61.
        Paint.FontMetrics fontMetrics=paint.getFontMetrics();
        float top2=fontMetrics.top;
        float bottom2=fontMetrics.bottom;
        //计算出文本的中线位置
        //计算出最终绘制文本的基线
        int baseLine = (int)(rect.centerY() - top2/2 - bottom2/2);

        //绘制文本
        canvas.drawText(text, start, end, rect.left + 10, baseLine, paint);

        // Puts back the caller's color so later text drawn with the shared paint keeps its own
        // color.
        paint.setColor(color);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        //把宽度设置为文字的宽度加左右各10像素的边距
        float oldSize = paint.getTextSize();
        paint.setTextSize(textSize);
        int width = (int) paint.measureText(text,start,end) + 20;
        // Restores the caller's size because the same paint measures the rest of the line; fm is
        // left untouched, so the line keeps the height of the surrounding text.
        paint.setTextSize(oldSize);
        return width;
    }
}
