/*
 * Extends ImageSpan with horizontal margins around the image and a vertical mode,
 * ALIGN_FONT_CENTER, that centres the image on the text's ascent-to-descent band. getSize reports
 * the image width plus both margins, and draw shifts the image right by the left margin, so the
 * right margin is only trailing space. In the centred mode the drawable is taken through a
 * weak-reference cache and drawn directly. Any other alignment is passed to ImageSpan.draw with
 * the shifted x.
 */
package com.lorsato.widget.multtypetextview.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CustomImageSpan extends ImageSpan {

    public static final int DEFAULT_MARGIN = 0;

    public CustomImageSpan(Drawable d) {
        super(d);
    }

    public CustomImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public CustomImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CustomImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    /**
     * 文字距图像的左右距离
     */


    public CustomImageSpan(Drawable d, int marginLeft, int marginRight) {
        super(d);
        this.mMarginLeft = marginLeft;
        this.mMarginRight = marginRight;
    }

    public CustomImageSpan(Drawable d, int verticalAlignment, int marginLeft, int marginRight) {
        super(d, verticalAlignment);
        this.mMarginLeft = marginLeft;
        this.mMarginRight = marginRight;
    }

    public CustomImageSpan(Context context, int resourceId, int marginLeft, int marginRight) {
        super(context, resourceId);
        this.mMarginLeft = marginLeft;
        this.mMarginRight = marginRight;

    }

    public CustomImageSpan(Context context, int resourceId, int verticalAlignment, int marginLeft, int marginRight) {
        super(context, resourceId, verticalAlignment);
        this.mMarginLeft = marginLeft;
        this.mMarginRight = marginRight;
    }

    /**
     * Field initialisers run before each constructor body, so constructors given margins override
     * this 0 and the others keep it.
     */
    private int mMarginLeft = DEFAULT_MARGIN;
    private int mMarginRight = DEFAULT_MARGIN;

    public int getMarginLeft() {
        return mMarginLeft;
    }

    public int getMarginRight() {
        return mMarginRight;
    }

    public void setMarginLeft(int mMarginLeft) {
        this.mMarginLeft = mMarginLeft;
    }

    public void setMarginRight(int mMarginRight) {
        this.mMarginRight = mMarginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // An image 40 px wide with margins 4 and 8 reserves 52 px of line width.
        return mMarginLeft + super.getSize(paint, text, start, end, fm) + mMarginRight;
    }



    /**
     * 图片与文字垂直居中对齐
     */
    public static final int ALIGN_FONT_CENTER = 2;
    private WeakReference<Drawable> drawableWeakReference;

    /**
     * Reuses the last drawable while it is still reachable instead of calling getDrawable on every
     * draw; a null result is not cached, so it is requested again next time.
     */
    private Drawable getCacheDrawable() {
        Drawable drawable;
        if (drawableWeakReference != null) {
            drawable = drawableWeakReference.get();
        } else {
            drawable = null;
        }
        if (drawable == null) {
            drawable = getDrawable();
           if (drawable != null) {
               drawableWeakReference = new WeakReference<>(drawable);
           }
        }
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (mVerticalAlignment == ALIGN_FONT_CENTER) {
            Drawable cacheDrawable = getCacheDrawable();
            if (cacheDrawable != null) {
                Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                float drawLeft =  x + mMarginLeft;

                Rect bounds = cacheDrawable.getBounds();
                // Centres the image on the font's band: with y 100, ascent -30 and descent 10 the
                // centre is 90, and a 20 px tall image starts at 80.
                int transY2 = (y + fontMetricsInt.ascent + y + fontMetricsInt.descent) / 2 - bounds.height() / 2;
                // save and restore keep the translation from shifting anything drawn after the
                // span.
                canvas.save();
                canvas.translate(drawLeft, transY2);
                cacheDrawable.draw(canvas);
                canvas.restore();
            }
            return;
        }
        super.draw(canvas, text, start, end, x + mMarginLeft, top, y, bottom, paint);
    }
}
