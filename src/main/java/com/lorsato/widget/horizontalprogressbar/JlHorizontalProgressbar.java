/*
 * Custom view that draws a horizontal progress bar. It draws a rounded track, then a fill clipped
 * to that track in a solid color or a two-color gradient, then a circle at the fill's end, and
 * optionally a text bubble under the circle. progress is a fraction that is scaled by the track
 * width. setProgress stores it and redraws, and setProgressWithAnimation drives it through an
 * ObjectAnimator that calls setProgress by name on each frame. The other setters only store
 * values, which take effect on the next draw.
 */
package com.lorsato.widget.horizontalprogressbar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;

public class JlHorizontalProgressbar extends View {

    /**
     * Must match the setProgress method name, because ObjectAnimator finds the setter by
     * reflection from this string.
     */
    private static final String PROGRESS_PROPERTY = "progress";
    /**
     * Fraction of the track to fill. setProgress caps it at 1 but keeps lower values as given.
     */
    protected float progress;
    private Rect bounds;
    private Paint paint;
    private Paint bgPaint;
    private Paint textPaint;
    private RectF rectF;

    private int backgroundColor;  //背景色
    private float backgroundHeight; //背景高度
    private int progressColor; //进度条颜色
    private int progressStartColor; //进度条颜色
    private int progressEndColor; //进度条颜色
    private float progressHeight;  //进度条高度
    private float radius;  //进度条末端中心的半径
    private int radiusColor;  //进度条末端中心的颜色
    /**
     * Acts as a sentinel as well as a default: onDraw uses a gradient only when progressColor
     * still equals it and both gradient colors differ from it.
     */
    private int defaultProgressColor = Color.parseColor("#ff3b30");
    private String currentText;
    private float textSize;
    private int currentTextColor;
    private float currentTextMarginLeftAndRight;
    private float currentTextBgRadius;
    private int currentTextBgColor;
    private boolean showCurrentText;

    /**
     * SRC_IN keeps the source only where pixels already exist, so the fill is clipped to the track
     * drawn before it.
     */
    private PorterDuffXfermode duffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public JlHorizontalProgressbar(Context context) {
        super(context);
        // This constructor reads no attributes, so heights, radius and colors keep the Java
        // default of zero, and currentText stays null until setters run.
        init();
    }

    public JlHorizontalProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JlHorizontalProgressbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        // Dimension defaults such as 20 and 18 are raw pixels.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.JlHorizontalProgressbar,
                defStyle, 0);
        backgroundColor = a.getColor(R.styleable.JlHorizontalProgressbar_jlProgressBackgroundColor,
                Color.parseColor("#cccccc"));
        backgroundHeight = a.getDimension(R.styleable.JlHorizontalProgressbar_jlProgressBackgroundHeight, 20);
        progressColor = a.getColor(R.styleable.JlHorizontalProgressbar_jlProgressColor, defaultProgressColor);
        progressStartColor = a.getColor(R.styleable.JlHorizontalProgressbar_jlProgressStartColor, defaultProgressColor);
        progressEndColor = a.getColor(R.styleable.JlHorizontalProgressbar_jlProgressEndColor, defaultProgressColor);
        progressHeight = a.getDimension(R.styleable.JlHorizontalProgressbar_jlProgressHeight, 20);
        radius = a.getDimension(R.styleable.JlHorizontalProgressbar_jlProgressEndCircleRadius, 0);
        radiusColor = a.getColor(R.styleable.JlHorizontalProgressbar_jlProgressEndCircleColor, defaultProgressColor);
        currentText = a.getString(R.styleable.JlHorizontalProgressbar_jlProgressCurrentText);
        textSize = a.getDimension(R.styleable.JlHorizontalProgressbar_jlProgressTextSize, 18);
        currentTextColor = a.getColor(R.styleable.JlHorizontalProgressbar_jlProgressCurrentTextColor, defaultProgressColor);
        currentTextMarginLeftAndRight = a.getInt(R.styleable.JlHorizontalProgressbar_jlProgressCurrentTextMarginLeftAndRight, 14);
        currentTextBgRadius = a.getDimension(R.styleable.JlHorizontalProgressbar_jlProgressCurrentTextBgRadius, 40);
        currentTextBgColor = a.getColor(R.styleable.JlHorizontalProgressbar_jlProgressCurrentTextBgColor, defaultProgressColor);
        showCurrentText = a.getBoolean(R.styleable.JlHorizontalProgressbar_jlProgressShowCurrentText, false);
        a.recycle();

        init();
    }

    private void init() {
        paint = new Paint();
        bgPaint = new Paint();
        textPaint = new Paint();
        rectF = new RectF();
        bounds = new Rect();
        // A software layer gives the view its own offscreen bitmap, so SRC_IN in onDraw composites
        // against this view's track rather than against whatever lies behind it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * animates the progress from zero to the given value
     */
    public void bindingProgressWithAnimation(float progress) {
        setProgressWithAnimation(progress);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        //Background
        bgPaint.setColor(backgroundColor);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(backgroundHeight);
        bgPaint.setAntiAlias(true);
        // The track is inset by radius on the left, right and top, which leaves room for the end
        // circle to overhang it.
        rectF.set(radius, radius, getWidth() - radius, radius + backgroundHeight);
        canvas.drawRoundRect(rectF, backgroundHeight, backgroundHeight, bgPaint);

        //Progress
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(backgroundHeight);
        paint.setAntiAlias(true);

        //Step1
        if (progressColor == defaultProgressColor && progressStartColor != defaultProgressColor && progressEndColor != defaultProgressColor) {
            LinearGradient mShader = new LinearGradient(0, 0, progress * getWidth(), backgroundHeight,
                    progressStartColor, progressEndColor, Shader.TileMode.MIRROR);
            paint.setShader(mShader);
        } else {
            paint.setColor(progressColor);
        }
        //Step2
        paint.setXfermode(duffXfermode);
        paint.setStrokeWidth(progressHeight);
        // The right edge is radius plus progress times the inner width. For example, width 300,
        // radius 10 and progress 0.5 give 10 + 0.5 × 280 = 150. The height follows
        // backgroundHeight, matching the track.
        rectF.set(radius, radius, progress * (getWidth() - 2 * radius) + radius, radius + backgroundHeight);
        canvas.drawRoundRect(rectF, progressHeight, progressHeight, paint);
        //Step3
        paint.setXfermode(null);
        paint.setShader(null);
        paint.setColor(radiusColor);
        canvas.drawCircle(radius + progress * (getWidth() - 2 * radius), radius + backgroundHeight / 2, radius, paint);

        //Current Text
        if (showCurrentText) {
            // currentText must be non-null whenever showCurrentText is true, because its length
            // and bounds are read here.
            textPaint.getTextBounds(currentText, 0, currentText.length(), bounds);
            float textWidth = bounds.width();
            float textHeight = bounds.height();
            //Background
            textPaint.setColor(currentTextBgColor);
            textPaint.setStrokeCap(Paint.Cap.ROUND);
            textPaint.setStrokeWidth(currentTextBgRadius);
            textPaint.setAntiAlias(true);
            // The bubble is centered on the circle's x and spans half the text width plus the
            // margin on each side. It starts radius below the track bottom and is textHeight + 16
            // tall.
            rectF.set(radius + progress * (getWidth() - 2 * radius) - textWidth / 2 - currentTextMarginLeftAndRight,
                    radius + backgroundHeight + radius,
                    radius + progress * (getWidth() - 2 * radius) + textWidth / 2 + currentTextMarginLeftAndRight,
                    radius + backgroundHeight + radius + textHeight + 16);
            canvas.drawRoundRect(rectF, currentTextBgRadius, currentTextBgRadius, textPaint);
            //Text
            textPaint.setTextSize(textSize);
            textPaint.setColor(currentTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // With CENTER alignment, this x is the middle of the text; the baseline sits
            // textHeight + 6 below the bubble top.
            canvas.drawText(currentText, radius + progress * (getWidth() - 2 * radius),
                    radius + backgroundHeight + radius + textHeight + 6, textPaint);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setBackgroundHeight(float height) {
        backgroundHeight = height;
    }

    public void setColor(int color) {
        this.progressColor = color;
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
    }

    public void setCurrentTextBgColor(int currentTextBgColor) {
        this.currentTextBgColor = currentTextBgColor;
    }

    public void setCurrentTextBgRadius(float currentTextBgRadius) {
        this.currentTextBgRadius = currentTextBgRadius;
    }

    public void setCurrentTextColor(int currentTextColor) {
        this.currentTextColor = currentTextColor;
    }

    public void setCurrentTextMarginLeftAndRight(float currentTextMarginLeftAndRight) {
        this.currentTextMarginLeftAndRight = currentTextMarginLeftAndRight;
    }

    public void setDefaultProgressColor(int defaultProgressColor) {
        // Changes only the sentinel that the gradient check compares against; colors already read
        // from attributes keep their values.
        this.defaultProgressColor = defaultProgressColor;
    }

    public void setHeight(int height) {
        // Sets track and fill heights together. The fill's drawn height follows backgroundHeight,
        // while progressHeight sets only its corner radius and stroke width.
        this.backgroundHeight = height;
        this.progressHeight = height;
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress > 1 ? 1 : progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setProgressEndColor(int progressEndColor) {
        this.progressEndColor = progressEndColor;
    }

    public void setProgressHeight(float progressHeight) {
        this.progressHeight = progressHeight;
    }

    public void setProgressStartColor(int progressStartColor) {
        this.progressStartColor = progressStartColor;
    }

    /**
     * displays progress with an animation
     */
    public void setProgressWithAnimation(float progress) {
        // Each run starts from 0, not from the current value, and lasts 500 ms. Values above 1 are
        // capped on each frame by setProgress.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, 0, progress);
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(objectAnimator);
        animatorSet.start();
    }

    /**
     * Radius also sets the inset around the track, so changing it moves the track as well as
     * resizing the circle.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setRadiusColor(int radiusColor) {
        this.radiusColor = radiusColor;
    }

    public void setShowCurrentText(boolean showCurrentText) {
        this.showCurrentText = showCurrentText;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
