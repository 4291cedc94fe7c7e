/*
 * Builds GradientDrawable backgrounds and applies them to views: rectangles with a solid or
 * two-colour linear fill and a uniform or per-corner radius, and ovals that are solid or stroked.
 * Each get method takes sizes already in pixels and returns a new drawable. Each matching set
 * method takes dp values, converts them through dp2px using the view's Context, and installs the
 * result with View.setBackground. The per-corner gradient builder reuses getGradualShape and then
 * replaces its uniform radius with per-corner radii.
 */
package com.lorsato.utils.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.lorsato.utils.annotation.Dp;

public class GradientDrawableUtil {
    private GradientDrawableUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * Converts dp to whole pixels by scaling with the display density. Zero returns 0, and any
     * other result below 1 is raised to 1. For example, 0.2dp at density 2.0 gives 0.4, which
     * truncates to 0 and is returned as 1. Negative input also returns 1 because of the max.
     */
    private static int dp2px(Context context, float dpValue) {
        if (dpValue == 0) {
            return 0;
        }

        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return Math.max((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, outMetrics), 1);
    }

    /**
     * 矩形，填充颜色，可设置四个角的弧度
     *
     * @param color            填充颜色
     * @param topLeftRadii     左上角弧度
     * @param topRightRadii    右上角弧度
     * @param bottomLeftRadii  左下角弧度
     * @param bottomRightRadii 右下角弧度
     */
    public static GradientDrawable getFourCornersRadiusAndSolidColorShape(int color, int topLeftRadii, int topRightRadii,
                                                                          int bottomLeftRadii, int bottomRightRadii) {
        // setCornerRadii takes eight values, an x and y pair per corner, in the order top-left,
        // top-right, bottom-right, bottom-left, so each corner's value fills both slots. Note that
        // slots 4-5 take the bottom-right argument even though the parameters list bottom-left
        // first.
        float[] radii = new float[8];
        radii[0] = topLeftRadii;
        radii[1] = topLeftRadii;
        radii[2] = topRightRadii;
        radii[3] = topRightRadii;
        radii[4] = bottomRightRadii;
        radii[5] = bottomRightRadii;
        radii[6] = bottomLeftRadii;
        radii[7] = bottomLeftRadii;

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(color);
        shape.setCornerRadii(radii);
        return shape;
    }

    public static void setFourCornersRadiusAndSolidColorShape(View view, int color, @Dp float topLeftRadii, @Dp float topRightRadii,
                                                              @Dp float bottomLeftRadii, @Dp float bottomRightRadii) {
        // Zero radii skip conversion and stay 0, while non-zero radii go through dp2px, so the
        // builder receives pixels.
        view.setBackground(getFourCornersRadiusAndSolidColorShape(color,
                (topLeftRadii == 0) ? 0 : dp2px(view.getContext(), topLeftRadii),
                (topRightRadii == 0) ? 0 : dp2px(view.getContext(), topRightRadii),
                (bottomLeftRadii == 0) ? 0 : dp2px(view.getContext(), bottomLeftRadii),
                (bottomRightRadii == 0) ? 0 : dp2px(view.getContext(), bottomRightRadii)));
    }

    /**
     * 填充颜色，渐变
     *
     * @param startColor 渐变开始颜色
     * @param endColor   渐变结束颜色
     * @param angle      角度，可选 0/45/90/135/180/225/270/315
     * @param radius     圆角
     */
    public static GradientDrawable getGradualShape(int startColor, int endColor, int angle, float radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        shape.setColors(new int[]{startColor, endColor});
        // 0 maps to left-to-right and 90 to bottom-to-top, turning counter-clockwise in 45-degree
        // steps. An angle outside the eight cases leaves the drawable's existing orientation
        // untouched.
        switch (angle) {
            case 0:
                shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                break;
            case 45:
                shape.setOrientation(GradientDrawable.Orientation.BL_TR);
                break;
            case 90:
                shape.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                break;
            case 135:
                shape.setOrientation(GradientDrawable.Orientation.BR_TL);
                break;
            case 180:
                shape.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            case 225:
                shape.setOrientation(GradientDrawable.Orientation.TR_BL);
                break;
            case 270:
                shape.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case 315:
                shape.setOrientation(GradientDrawable.Orientation.TL_BR);
                break;
        }

        // The radius is in pixels; setGradualShape passes a dp2px result.
        shape.setCornerRadius(radius);
        return shape;
    }

    public static void setGradualShape(View view, int startColor, int endColor, int angle, @Dp float radius) {
        // Unlike the per-corner setters, a zero radius still goes through dp2px, which returns 0
        // for it.
        view.setBackground(getGradualShape(startColor, endColor, angle, dp2px(view.getContext(), radius)));
    }

    /**
     * 矩形，填充颜色，可设置四个角的弧度，渐变色
     *
     * @param startColor       渐变开始颜色
     * @param endColor         渐变结束颜色
     * @param angle            角度，可选 0/45/90/135/180/225/270/315
     * @param topLeftRadii     左上角弧度
     * @param topRightRadii    右上角弧度
     * @param bottomLeftRadii  左下角弧度
     * @param bottomRightRadii 右下角弧度
     */
    public static GradientDrawable getGradualAndFourCornersRadiusShape(int startColor, int endColor, int angle,
                                                                       int topLeftRadii, int topRightRadii,
                                                                       int bottomLeftRadii, int bottomRightRadii) {
        float[] radii = new float[8];
        radii[0] = topLeftRadii;
        radii[1] = topLeftRadii;
        radii[2] = topRightRadii;
        radii[3] = topRightRadii;
        radii[4] = bottomRightRadii;
        radii[5] = bottomRightRadii;
        radii[6] = bottomLeftRadii;
        radii[7] = bottomLeftRadii;

        // A zero uniform radius is passed here because the per-corner array set next takes its
        // place.
        GradientDrawable shape = getGradualShape(startColor, endColor, angle, 0);
        shape.setCornerRadii(radii);
        return shape;
    }


    public static void setGradualAndFourCornersRadiusShape(View view, int startColor, int endColor, int angle,
                                                           @Dp float topLeftRadii, @Dp float topRightRadii,
                                                           @Dp float bottomLeftRadii, @Dp float bottomRightRadii) {
        view.setBackground(getGradualAndFourCornersRadiusShape(startColor, endColor, angle,
                (topLeftRadii == 0) ? 0 : dp2px(view.getContext(), topLeftRadii),
                (topRightRadii == 0) ? 0 : dp2px(view.getContext(), topRightRadii),
                (bottomLeftRadii == 0) ? 0 : dp2px(view.getContext(), bottomLeftRadii),
                (bottomRightRadii == 0) ? 0 : dp2px(view.getContext(), bottomRightRadii)));
    }

    /**
     * 填充颜色，圆
     *
     * @param color 颜色
     */
    public static GradientDrawable getSolidOvalColorShape(@Dp int color) {
        // The oval fills the view's bounds with no stroke, so it is a circle only on a square
        // view.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        return shape;
    }

    public static void setSolidOvalColorShape(View view, int color) {
        view.setBackground(getSolidOvalColorShape(color));
    }

    /**
     * 描边颜色，填充颜色，圆
     *
     * @param strokeWidth 描边宽度
     * @param strokeColor 描边颜色
     * @param color       颜色
     */
    public static GradientDrawable getStrokeAndSolidOvalShape(int strokeWidth, int strokeColor, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        // strokeWidth is in pixels; setStrokeAndSolidOvalShape converts it from dp first.
        shape.setStroke(strokeWidth, strokeColor);
        shape.setColor(color);
        return shape;

    }

    public static void setStrokeAndSolidOvalShape(View view, @Dp float strokeWidth, int strokeColor, int color) {
        // A non-zero stroke width that converts to less than one pixel is raised to 1 by dp2px.
        view.setBackground(getStrokeAndSolidOvalShape(dp2px(view.getContext(), strokeWidth), strokeColor, color));
    }

    /**
     * 填充颜色，可设置圆角
     *
     * @param color  颜色
     * @param radius 圆角
     */
    public static GradientDrawable getSolidColorAndRadiusShape(int color, float radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(color);
        shape.setCornerRadius(radius);
        return shape;

    }

    public static void setSolidColorAndRadiusShape(View view, int color, float radius) {
        // The radius is taken in dp and converted through dp2px before the builder receives it.
        view.setBackground(getSolidColorAndRadiusShape(color, dp2px(view.getContext(), radius)));
    }

    /**
     * 描边颜色，描边宽度，填充颜色，可设置圆角
     *
     * @param strokeWidth 描边宽度
     * @param strokeColor 描边颜色
     * @param color       填充颜色
     * @param radius      圆角
     */
    public static GradientDrawable getStrokeRadiusShape(float strokeWidth, int strokeColor, int color, float radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // The float width is truncated to an int, so 2.9 becomes 2 pixels; the set variant passes
        // a whole dp2px result.
        shape.setStroke((int) strokeWidth, strokeColor);
        shape.setColor(color);
        shape.setCornerRadius(radius);
        return shape;
    }

    public static void setStrokeRadiusShape(View view, @Dp float strokeWidth, int strokeColor, int color, @Dp float radius) {
        // Both stroke width and radius are converted from dp; a 1dp stroke at density 3.0 becomes
        // 3 pixels.
        view.setBackground(getStrokeRadiusShape(dp2px(view.getContext(), strokeWidth),
                strokeColor, color, dp2px(view.getContext(), radius)));
    }
}
