/*
 * Draws a circular progress ring centred in the view: a full background circle, a clockwise arc
 * starting at the top that sweeps mProgress/totalValue of a turn, an optional bitmap riding the
 * ring at the arc's end, and an optional centred number with a unit string beside it. Sizes,
 * colours, the bitmap and text visibility are read once from XML attributes in init. After that,
 * only updateProgress and setTotalValue change what onDraw produces. Each onDraw rebuilds the
 * shared mPath twice: first as the full circle that is measured and drawn as background, then as
 * the progress arc.
 */
package com.lorsato.widget.circleloading;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class JlCircleLoadingView extends View {

    //画笔：2个，1个为背景，1个为动态变化
    private Paint mNormalPaint = new Paint();
    /**
     * Strokes the progress arc and is also the paint handed to drawBitmap for the marker bitmap.
     */
    private Paint mPaint = new Paint();

    //当前 value 值
    private float mProgress;

    //总的增长值，默认为100
    private float totalValue = 100f;

    /**
     * Stays null when the text-show attribute is false; onDraw checks only this field, and
     * mUnitPaint is created together with it, so both are set or neither is.
     */
    private Paint mTextPaint;
    private Paint mUnitPaint;

    /**
     * Scratch objects reused by every onDraw call instead of being created per frame.
     */
    private Matrix mMatrix = new Matrix();
    private float[] mPos = new float[2];
    private float[] mTan = new float[2];
    private Path mPath = new Path();

    private Rect mTextBounds = new Rect();
    private Rect mUnitBounds = new Rect();

    private PathMeasure mPathMeasure = new PathMeasure();

    private static final float ANGLE = 90f;

    //默认半径
    private static final int DEFAULT_RADIUS = 31;
    //默认画笔的宽度
    private static final int DEFAULT_STROKE_WIDTH = 5;
    //默认文字的大小
    private static final int DEFAULT_TEXT_SIZE = 40;
    //默认单位文字的大小
    private static final int DEFAULT_UNIT_SIZE = 20;

    private Bitmap mBitmap;

    //默认半径，通过 attrs 可设置
    private int mRadius;

    private int mBgColor;
    private int mProgressColor;
    private int mTextColor;
    private int mUnitColor;
    /**
     * Extra rotation in degrees applied to the bitmap on top of the ring's tangent direction; 0
     * when the attribute is absent.
     */
    private int mAngle;

    public JlCircleLoadingView(Context context) {
        this(context, null);
    }

    public JlCircleLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JlCircleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public JlCircleLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 初始化控件
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The TypedArray must be recycled after its last read, which is why every attribute is
        // copied into locals or fields before the paints are configured.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.JlCircleLoadingView,
                defStyleAttr, 0);

        // The defaults 31 and 5 are returned as raw pixels, not converted from dp, when the
        // attributes are absent.
        mRadius = typedArray.getDimensionPixelSize(R.styleable.JlCircleLoadingView_jlCircleLoadingViewRadius,
                DEFAULT_RADIUS);
        int paintStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.JlCircleLoadingView_jlCircleLoadingViewStroke,
                DEFAULT_STROKE_WIDTH);

        // An explicit XML colour overrides the resource colour; the 0 fallback is not reached
        // because hasValue was checked first.
        if (typedArray.hasValue(R.styleable.JlCircleLoadingView_jlCircleLoadingViewBgColor)) {
            mBgColor = typedArray.getInteger(R.styleable.JlCircleLoadingView_jlCircleLoadingViewBgColor, 0);
        } else {
            mBgColor = getResources().getColor(R.color.jl_normal_red);
        }

        if (typedArray.hasValue(R.styleable.JlCircleLoadingView_jlCircleLoadingViewProgressColor)) {
            mProgressColor = typedArray.getInteger(R.styleable.JlCircleLoadingView_jlCircleLoadingViewProgressColor, 0);
        } else {
            mProgressColor = getResources().getColor(R.color.jl_red);
        }

        int textSize = typedArray.getDimensionPixelSize(R.styleable.JlCircleLoadingView_jlCircleLoadingViewTextSize,
                DEFAULT_TEXT_SIZE);
        int unitSize = typedArray.getDimensionPixelSize(R.styleable.JlCircleLoadingView_jlCircleLoadingViewUnitSize,
                DEFAULT_UNIT_SIZE);

        // 0 means no bitmap attribute; the check at the end of init then skips decoding and leaves
        // mBitmap null, so onDraw draws no marker.
        int bitmapResId = typedArray.getResourceId(R.styleable.JlCircleLoadingView_jlCircleLoadingViewBitmap, 0);

        if (typedArray.hasValue(R.styleable.JlCircleLoadingView_jlCircleLoadingViewTextColor)) {
            mTextColor = typedArray.getInteger(R.styleable.JlCircleLoadingView_jlCircleLoadingViewTextColor, 0);
        } else {
            mTextColor = getResources().getColor(R.color.jl_text_color);
        }

        if (typedArray.hasValue(R.styleable.JlCircleLoadingView_jlCircleLoadingViewUnitColor)) {
            mUnitColor = typedArray.getInteger(R.styleable.JlCircleLoadingView_jlCircleLoadingViewUnitColor, 0);
        } else {
            mUnitColor = getResources().getColor(R.color.jl_text_color);
        }

        mAngle = typedArray.getInteger(R.styleable.JlCircleLoadingView_jlCircleLoadingViewBitmapAngel, 0);

        // Defaults to true, so the number and unit are drawn unless XML turns them off.
        boolean isTextShow = typedArray.getBoolean(R.styleable.JlCircleLoadingView_jlCircleLoadingViewTextShow, true);

        typedArray.recycle();

        mNormalPaint.setStyle(Paint.Style.STROKE);
        mNormalPaint.setColor(mBgColor);
        mNormalPaint.setAntiAlias(true);
        mNormalPaint.setStrokeWidth(paintStrokeWidth);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mProgressColor);
        mPaint.setAntiAlias(true);
        // Both ring paints get the same stroke width so the arc lies exactly over the background
        // circle.
        mPaint.setStrokeWidth(paintStrokeWidth);

        if (isTextShow) {
            mTextPaint = new Paint();
            mTextPaint.setColor(mTextColor);
            mTextPaint.setTextSize(textSize);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setTextAlign(Paint.Align.CENTER);

            mUnitPaint = new Paint();
            mUnitPaint.setColor(mUnitColor);
            mUnitPaint.setTextSize(unitSize);
            mUnitPaint.setAntiAlias(true);
            mUnitPaint.setTextAlign(Paint.Align.CENTER);
        }

        if (bitmapResId != 0) {
            mBitmap = BitmapFactory.decodeResource(getResources(), bitmapResId);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //1.移至View中心
        canvas.translate(getWidth() / 2, getHeight() / 2);
        //2-1.先画底层进度条
        mPath.reset();
        // Rotating by -90 degrees makes angle 0, where addArc starts, point to 12 o'clock instead
        // of 3 o'clock, so progress grows clockwise from the top.
        canvas.rotate(-90, 0, 0);
        // This circle is both the background and the path measured for the bitmap, so it must
        // exist before PathMeasure.setPath.
        mPath.addCircle(0, 0, mRadius, Path.Direction.CW);
        canvas.drawPath(mPath, mNormalPaint);

        //2-2.绘制带进度的进度条

        // 画图片，就是箭头
        if(mBitmap!= null) {
            //2-2-1.根据进度，动态计算箭头的位置
            mPathMeasure.setPath(mPath, false);
            // Distance along the circle is its length times the progress fraction; progress 25 of
            // 100 puts the bitmap a quarter of the way round, at 3 o'clock on screen, and the
            // matrix moves to that point and turns to the tangent there.
            mPathMeasure.getMatrix(mPathMeasure.getLength() * mProgress / totalValue, mMatrix, PathMeasure.POSITION_MATRIX_FLAG | PathMeasure.TANGENT_MATRIX_FLAG);

            // Pre-concatenation applies these first: the bitmap is shifted so its centre sits on
            // the origin, rotated by mAngle, and only then placed on the ring.
            mMatrix.preRotate(mAngle);
            mMatrix.preTranslate(-mBitmap.getWidth()/2, -mBitmap.getHeight()/2);


            //2-2-2.绘制箭头
            mPathMeasure.getPosTan(mPathMeasure.getLength() * mProgress / totalValue, mPos, mTan);
            canvas.drawBitmap(mBitmap, mMatrix, mPaint);

        }

        //2-2-3.圆弧，表示进度
        float angle = mProgress * 360 / totalValue; //总增长到了百分之几，就占多大比
        // The arc is drawn after the bitmap, so it paints over the bitmap where they overlap.
        mPath.reset();
        mPath.addArc(-mRadius, -mRadius, mRadius, mRadius, 0, angle);
        canvas.drawPath(mPath, mPaint);

        //3.绘制文字
        if(mTextPaint != null) {
            // Undoes the earlier -90 degree rotation so the text is upright.
            canvas.rotate(90, 0, 0);
            // Shows the raw progress rounded, not a percentage: with total 200 and progress 50 the
            // ring shows a quarter but the text reads 50.
            String text = String.valueOf(Math.round(mProgress));
            mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
            int textWidth = mTextBounds.right - mTextBounds.left;
            int textHeight = mTextBounds.bottom - mTextBounds.top;

            String unit = getContext().getString(R.string.jl_unit);
            mUnitPaint.getTextBounds(unit, 0, unit.length(), mUnitBounds);
            int unitWidth = mUnitBounds.right - mUnitBounds.left;

            // Paint.Align.CENTER centres the number horizontally, and a baseline at half the
            // bounds height roughly centres it vertically on the origin.
            canvas.drawText(text, 0, textHeight / 2, mTextPaint);
            // The unit is centred at x, so its left edge sits 5 pixels right of the number: number
            // width 40 and unit width 20 give x = 35, so the unit spans 25..45 while the number
            // spans -20..20.
            canvas.drawText(unit, 5 + textWidth / 2 + unitWidth / 2, textHeight / 2, mUnitPaint);
        }
    }

    /**
     * Only stores the total; the ring changes at the next redraw, such as the one triggered by
     * updateProgress.
     */
    public void setTotalValue(float maxValue) {
        this.totalValue = maxValue;
    }

    //更新进度
    public void updateProgress(float progress){
        // Not clamped; the value goes straight into the sweep angle, the path distance and the
        // displayed number.
        mProgress = progress;
        invalidate(); //更新UI
    }
}
