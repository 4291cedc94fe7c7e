/*
 * Draws a run of text over a Drawable background that is stretched to the text width plus left and
 * right padding. getSize reserves that width plus imageRight, so imageRight leaves an empty gap
 * after the background. draw sizes the drawable through transDrawable and paints it translated to
 * the line top. It then draws the text inset by paddingLeft, with its baseline moved by offsetY.
 */
package com.lorsato.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义带背景的span 使得在TextView的setText中带有背景属性
 */

public class RoundBackgroundDrawableSpan extends ReplacementSpan {

    private Drawable bgDrawable;
    private int textColor;
    private int textSize;
    private int offsetY;

    /**
     * Target height for the background; 0 or less leaves the drawable at its existing or intrinsic
     * height.
     */
    private int imageHeight ;

    /**
     * 补充文字左右与图片的空隙
     */
    private int paddingLeft;
    private int paddingRight ;
    private int imageRight ;
    public RoundBackgroundDrawableSpan(Drawable bgDrawable,int textColor, int textSize, int imageHeight, int paddingLeft, int paddingRight,
                                       int imageRight, int offsetY) {
        this.bgDrawable = bgDrawable;
        this.textColor = textColor ;
        this.imageHeight = imageHeight ;
        this.paddingLeft = paddingLeft ;
        this.paddingRight = paddingRight ;
        this.imageRight = imageRight ;
        this.textSize = textSize;
        this.offsetY = offsetY ;
    }
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        paint.setTextSize(textSize);
        return (int) paint.measureText(text,start,end) + paddingLeft + paddingRight + imageRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull   Paint paint) {
        //原。画笔颜色
        int color = paint.getColor();
        paint.setTextSize(textSize);
        // This width leaves out imageRight, so the background covers only the padded text.
        float width =   (int) paint.measureText(text,start,end) + paddingLeft + paddingRight ;
        Drawable b = bgDrawable;
        if (b != null){
            b = transDrawable(b,(int)width);
            // save and restore undo the translate, so the text below is drawn in line coordinates.
            canvas.save();
            canvas.translate(x, top);
            b.draw(canvas);
            canvas.restore();
        }
        paint.setColor(textColor);
        //绘制字体，由于已经设置了图片背景，因此在进行绘制字体时，预留左右位置
        canvas.drawText(text, start, end, x + paddingLeft, y + offsetY, paint);

        paint.setColor(color);

    }

    /**
     * Sets the drawable's bounds at the origin, and draw's translate then places it. Empty bounds
     * first become textWidth (or the intrinsic width) by the intrinsic height. When rect has a
     * positive size and imageHeight is positive, the height becomes imageHeight and the width
     * becomes textWidth; if textWidth is 0, the width scales with the aspect ratio, so 40 by 20
     * bounds and a height of 30 give a width of 60.
     */
    protected Drawable transDrawable(Drawable b, int textWidth) {
        Rect rect = b.getBounds();
        if (rect.isEmpty()){
            if (textWidth > 0){
                b.setBounds(0,0,textWidth ,b.getIntrinsicHeight());
            }else {
                b.setBounds(0, 0, b.getIntrinsicWidth(), b.getIntrinsicHeight());
            }
        }
        int h = imageHeight ;

        if (rect.width() > 0 && rect.height() > 0 && h > 0 ){
            if (textWidth > 0){
                b.setBounds(0, 0, textWidth, h);
            }else {
                b.setBounds(0, 0, (int) (((double) h / (double) rect.height()) * (double) rect.width()), h);
            }
        }
        return b;
    }
}
