/*
 * An EditText that shows a clear icon in its right compound drawable slot only while it has focus
 * and holds text, and empties itself when that icon is tapped. init sets up the icon once.
 * onFocusChanged and onTextChanged each decide again whether the icon shows, and leave the left,
 * top and bottom drawables in place. onTouchEvent hit-tests the icon's strip and notifies the
 * listener before clearing the text.
 */
package com.lorsato.widget.edittextex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class JlEditTextEx extends AppCompatEditText {
    private Drawable mClearDrawable;
    private OnClearClickListener mOnClearClickListener;

    public JlEditTextEx(Context context) {
        this(context, null);
    }

    public JlEditTextEx(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public JlEditTextEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.JlEditTextEx, 0, 0);
        try {
            mClearDrawable = typedArray.getDrawable(R.styleable.JlEditTextEx_jlClearDrawable);
            if (mClearDrawable == null) {
                mClearDrawable = getResources().getDrawable(R.drawable.common_edit_clear);
            }
            int clearDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.JlEditTextEx_jlClearDrawableWidth,
                    mClearDrawable.getIntrinsicWidth());
            int clearDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.JlEditTextEx_jlClearDrawableHeight,
                    mClearDrawable.getIntrinsicHeight());
            // setCompoundDrawables draws with the bounds set here, so the width and height
            // attributes decide the icon's size; when they are absent, the intrinsic size is used.
            mClearDrawable.setBounds(0, 0, clearDrawableWidth, clearDrawableHeight);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right slot. Indices 0, 1 and 3 (left, top, bottom) are passed back
        // unchanged, so only the clear icon is toggled.
        if (focused && getText() != null && getText().length() > 0) {
            setCompoundDrawables(drawables[0], drawables[1], mClearDrawable, drawables[3]);
        } else {
            setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Drawable[] drawables = getCompoundDrawables();
        if (text.length() > 0 && hasFocus()) {
            setCompoundDrawables(drawables[0], drawables[1], mClearDrawable, drawables[3]);
        } else {
            setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit strip lies between the right padding and the total right padding, which adds the
        // right drawable and its drawable padding. For example, width 500, padding 20 and total 70
        // give x in (430, 480). When the icon is hidden, both paddings match and the strip is
        // empty.
        boolean isTouch = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
        if (isTouch) {
            if (mOnClearClickListener != null && getText() != null) {
                // The listener gets the text before it is erased. setText then triggers
                // onTextChanged, which hides the icon because the text is now empty.
                mOnClearClickListener.onClearClick(getText().toString());
            }
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnClearClickListener(OnClearClickListener onClearClickListener) {
        mOnClearClickListener = onClearClickListener;
    }

    public interface OnClearClickListener {
        void onClearClick(String text);
    }
}
