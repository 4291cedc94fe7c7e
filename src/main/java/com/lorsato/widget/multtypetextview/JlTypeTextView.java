/*
 * Extends a compat text view with three optional styles set from XML attributes: a typeface loaded
 * from an asset path, a horizontal two-colour gradient on the text, and an icon drawn inline
 * before the text through CustomImageSpan. obtainStyledAttrs runs from each constructor and reads
 * all attributes. It then applies the typeface, turns the gradient on only when both colours are
 * set, and rewrites the XML text with the icon when one is configured and shown. The gradient
 * shader is built in onLayout because it spans the view's current width.
 */
package com.lorsato.widget.multtypetextview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorsato.widget.multtypetextview.util.CustomImageSpan;

/**
 *
 * 清晰字体专用view
 */
public class JlTypeTextView extends AppCompatTextView {

    private static final String TAG = "JlTypeTextView";
    private static final int DEFAULT_MARGIN_LEFT = 0;
    private static final int DEFAULT_MARGIN_RIGHT = 0;
    /**
     * Marks an attribute as absent for the gradient colours and the icon resource id.
     */
    private static final int DEFAULT = -1;

    /**
     * 渐变起始色
     */
    private int startColor;
    /**
     * 渐变结束色
     */
    private int endColor;
    /**
     * 渐变色标识
     **/
    private boolean isColorGradient;

    /**
     * 左侧图标资源{@link android.graphics.drawable}
     */
    private int leftImageResId;
    /**
     * 是否显示左侧图片
     */
    private boolean leftImageShown;
    /**
     * 图标左边距
     */
    private int leftImageMarginLeft;
    /**
     * 图标右边距
     */
    private int leftImageMarginRight;


    public JlTypeTextView(Context context) {
        this(context, null);
    }

    public JlTypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttrs(context, attrs);
    }

    public JlTypeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(context, attrs);
    }

    /**
     * Width of three spaces in the current paint, used as the gap after the icon when no right
     * margin is configured; it changes with text size and typeface.
     */
    private int getCompatMarginRight() {
        return (int) getPaint().measureText("   ");
    }

    private void obtainStyledAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.JlTypeTextView);
        String typefacePath = typedArray.getString(R.styleable.JlTypeTextView_jlTypefacePath);
        startColor = typedArray.getColor(R.styleable.JlTypeTextView_jlGradientStartColor, DEFAULT);
        endColor = typedArray.getColor(R.styleable.JlTypeTextView_jlGradientEndColor, DEFAULT);
        leftImageResId = typedArray.getResourceId(R.styleable.JlTypeTextView_jlLeftImageSrc, DEFAULT);
        leftImageShown = typedArray.getBoolean(R.styleable.JlTypeTextView_jlLeftImageShown, false);
        leftImageMarginLeft = typedArray.getDimensionPixelSize(R.styleable.JlTypeTextView_jlLeftImageMarginLeft, DEFAULT_MARGIN_LEFT);
        leftImageMarginRight = typedArray.getDimensionPixelSize(R.styleable.JlTypeTextView_jlLeftImageMarginRight, DEFAULT_MARGIN_RIGHT);
        typedArray.recycle();
        // The typeface is applied before the icon text is built, so the three-space fallback gap
        // is measured with the loaded font.
        setFontTypeface(context, typefacePath);
        if (startColor != DEFAULT && endColor != DEFAULT) {
            isColorGradient = true;
        }
        String text = getText().toString();
        if (leftImageShown && leftImageResId != DEFAULT && !TextUtils.isEmpty(text)) {
            setTextLeftImage(text);
        }
    }

    private void setFontTypeface(Context context, String asset) {
        // A null or empty path keeps the default typeface; a failed load is printed and ignored,
        // so the view still constructs.
        if (TextUtils.isEmpty(asset)) {
            return;
        }
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), asset));
        } catch (Exception e) {
            e.printStackTrace();
            String message = "set font path error: " + e.getMessage();
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader is rebuilt only when bounds change: a width of 200 gives a gradient from x 0
        // to 200 starting at startColor, repeating past that.
        if (changed && isColorGradient) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT));
        }
    }

    /**
     * 设置文字左边icon
     *
     * @param resId    图片id
     * @param isShield 是否展示icon
     * @param text     文字内容
     */
    public void setTextLeftImage(int resId, boolean isShield, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (isShield) {
            // The leading space is a placeholder character that the span over index 0 to 1 draws
            // as the icon, leaving the text itself intact.
            String s = " " + text;
            SpannableString spannableString = new SpannableString(s);

            // A right margin of 0 falls back to the three-space width, so the icon is not drawn
            // flush against the text.
            int marginRight = (leftImageMarginRight == 0) ? getCompatMarginRight() : leftImageMarginRight;
            spannableString.setSpan(new CustomImageSpan(getContext(),
                    resId, CustomImageSpan.ALIGN_FONT_CENTER, leftImageMarginLeft, marginRight), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        } else {
            setText(text);
        }
    }

    /**
     * Uses the icon and show flag taken from the XML attributes.
     */
    public void setTextLeftImage(String text) {
        setTextLeftImage(leftImageResId, leftImageShown, text);
    }

    public void setTextLeftImage(String text, boolean shown) {
        setTextLeftImage(leftImageResId, shown, text);
    }

    /**
     * 设置左边有图片icon的文字(自定义文字)
     *
     * @param resId 图片id
     * @param start 文字起始角标(包含)
     * @param end   文字结束角标(不包含)
     * @param text  文字内容
     */

    public void setTextLeftImage(int resId, boolean shown, int start, int end, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (shown) {
            // Replaces characters start to end with the icon; an empty or out-of-range span, such
            // as start 2 and end 2, shows the plain text instead. Unlike the single-icon variant,
            // a right margin of 0 stays 0 here.
            int length = text.length();
            if (end <= start || length < start || length < end) {
                setText(text);
                return;
            }
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new CustomImageSpan(getContext(),
                    resId, CustomImageSpan.ALIGN_FONT_CENTER, leftImageMarginLeft, leftImageMarginRight),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        } else {
            setText(text);
        }
    }

}
