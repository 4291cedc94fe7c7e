/*
 * Measures the soft keyboard height by showing a zero-width, full-height popup that is resized
 * when the keyboard appears. On each global layout pass of the popup's content, it compares the
 * bottom of the visible frame with the screen height captured at construction. It then passes the
 * difference and the current orientation to the registered observer. Callers build the provider,
 * set an observer and call start once the activity's decor view has a window token. Calling close
 * detaches the layout listener, drops the observer and dismisses the popup.
 */
package com.lorsato.common.utils.keybroad;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;

import com.lorsato.common.R;

/**
 * 监听软键盘高度变化
 */

public class KeyboardHeightProvider extends PopupWindow {

    private static final String TAG = "sample_KeyboardHeightProvider";

    /**
     * 软键盘观察者
     */
    private KeyboardHeightObserver observer;

    /**
     * Last nonzero height seen for each orientation; nothing in this class reads or resets them,
     * so a return to zero leaves them as they were.
     */
    private int keyboardLandscapeHeight;
    private int keyboardPortraitHeight;

    private View popupView;
    private View parentView;

    /**
     * Display height in pixels, read once in the constructor; every later frame is measured
     * against this fixed value.
     */
    private int screenHeight;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);

        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popupView = inflator.inflate(R.layout.keybroad_popup_window, null, false);
        setContentView(popupView);

        //是否处理软键盘
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE | LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //是否能接受输入
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        screenHeight = point.y;

        parentView = activity.getWindow().getDecorView();
        // Zero width keeps the popup from covering content, while matching the parent's height
        // lets its visible frame shrink as the keyboard takes space.
        setWidth(0);
        setHeight(LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

    }

    /**
     * 获取屏幕方向
     *
     * @return 屏幕方向
     */

    private int getScreenOrientation() {
        return getContentView().getResources().getConfiguration().orientation;
    }

    /**
     * 布局完成监听器
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        /**
         * 监听布局完成事件回调
         * 并回传给KeyBoardObServer事件监听回调，接受事件回调
         */
        @Override
        public void onGlobalLayout() {
            if (popupView != null) {
                handleOnGlobalLayout();
            }
        }
    };

    private void handleOnGlobalLayout() {

        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        int orientation = getScreenOrientation();
        // For example, a 1920 pixel screen with the visible frame ending at 1200 gives 720; with
        // no keyboard the bottom equals the screen height and the result is 0.
        int keyboardHeight = screenHeight - rect.bottom;

        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            keyboardPortraitHeight = keyboardHeight;
            notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation);
        } else {
            keyboardLandscapeHeight = keyboardHeight;
            notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation);
        }
    }

    private void notifyKeyboardHeightChanged(int height, int orientation) {
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, orientation);
        }
    }

    public void close() {
        // Unregisters from the same view tree the constructor attached to, so no further
        // measurements run after close.
        this.popupView.getViewTreeObserver().removeOnGlobalLayoutListener(this.onGlobalLayoutListener);
        this.observer = null;
        this.dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    /**
     * 显示
     */
    public void start() {
        // Without a window token the decor view is not attached yet and showAtLocation cannot
        // place the popup, so start does nothing until then; repeat calls while showing are
        // ignored too.
        if (!isShowing() && parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * 软键盘监听接口
     */
    public interface KeyboardHeightObserver {

        /**
         * 软键盘变化广播方法
         *
         * @param height      软键盘高度
         * @param orientation 屏幕方向
         */
        void onKeyboardHeightChanged(int height, int orientation);

    }

}
