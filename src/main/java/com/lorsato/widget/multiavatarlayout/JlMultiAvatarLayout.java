/*
 * Lays out up to maxLength square ImageViews side by side, one per URL, each as wide and tall as
 * this layout's height. Every view after the first is pulled left by offset times that height, so
 * the avatars overlap, and elevation decides which one sits on top. An optional white oval behind
 * each view shows as a ring. Attributes read in init seed the settings, and the setters change
 * them only for the next setAvatarList call, which rebuilds all children and hands each new view
 * and its URL to the caller's ImageLoaderListener.
 */
package com.lorsato.widget.multiavatarlayout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * <p>
 * 用于显示多个图像同时显示的layout
 * </p>
 */
public class JlMultiAvatarLayout extends LinearLayout {

    /**
     * Share of the avatar height that each later avatar overlaps the one before; with 0.3 and a
     * height of 100, leftMargin becomes -30.
     */
    private float offset;

    private int maxLength;

    /**
     * True gives earlier avatars higher elevation, so the first one is drawn over the second.
     */
    private boolean rightToLeft;

    private boolean stroke;

    private Drawable defaultAvatar;

    public JlMultiAvatarLayout(Context context) {
        this(context, null);
    }

    public JlMultiAvatarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JlMultiAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs,
                R.styleable.JlMultiAvatarLayout, 0, 0);
        offset = typedArray.getFloat(R.styleable.JlMultiAvatarLayout_Jl_offset, 0);
        rightToLeft = typedArray.getBoolean(R.styleable.JlMultiAvatarLayout_jl_rightToLeft, true);
        maxLength = typedArray.getInt(R.styleable.JlMultiAvatarLayout_jl_maxLength, 3);
        stroke = typedArray.getBoolean(R.styleable.JlMultiAvatarLayout_jl_stroke, true);
        defaultAvatar = typedArray.getDrawable(R.styleable.JlMultiAvatarLayout_jl_defaultAvatar);
    }

    /**
     * @param urlList 图像的地址
     */
    public void setAvatarList(List<String> urlList, ImageLoaderListener imageLoaderListener) {
        this.removeAllViews();
        // Caps the count at maxLength: five URLs with a cap of 3 yield three views, and the extra
        // URLs are ignored.
        int length = urlList.size() > maxLength ? maxLength : urlList.size();
        for (int i = 0; i < length; i++) {
            ImageView imageView = new ImageView(getContext());
            // The layout must already have layout params; their height value is used as both width
            // and height of every avatar.
            int height = getLayoutParams().height;
            LayoutParams layoutParams = new LayoutParams(height, height);
            if (i > 0) {
                int margin = (int) (offset * height);
                layoutParams.leftMargin = -margin;
            }
            imageView.setLayoutParams(layoutParams);
            // With three URLs, rightToLeft gives elevations 3, 2, 1 and the other branch gives 3,
            // 4, 5, putting the last avatar on top.
            if (rightToLeft) {
                imageView.setElevation(urlList.size() - i);
            } else {
                imageView.setElevation(urlList.size() + i);
            }
            if (stroke) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(Color.WHITE);
                gradientDrawable.setSize(height, height);
                imageView.setBackground(gradientDrawable);
                // The 2 px padding leaves a rim of the white oval visible around the image.
                imageView.setPadding(2, 2, 2, 2);
            }
            if (defaultAvatar != null) {
                imageView.setImageDrawable(defaultAvatar);
            }
            // The view is added before loadImage runs, so the listener receives a view already in
            // this layout, showing the default avatar if one is set.
            addView(imageView);
            imageLoaderListener.loadImage(imageView, urlList.get(i));
        }
    }

    public void setDefaultAvatar(Drawable defaultAvatar) {
        this.defaultAvatar = defaultAvatar;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setRightToLeft(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }

    public void setStroke(boolean stroke) {
        this.stroke = stroke;
    }

    public interface ImageLoaderListener {

        /**
         * 加载图像
         *
         * @param imageView 加载控件
         * @param url       图像的链接地址
         */
        void loadImage(ImageView imageView, String url);
    }
}
