/*
 * assistActivity attaches a global layout listener to the content view's first child; on each
 * layout pass the listener compares the visible frame's bottom with the root height and pins or
 * releases the child's height.
 */
package com.lorsato.webview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 沉浸式（透明状态栏）页面中 adjustResize 不生效的问题：软键盘弹出时，
 * 把内容视图的高度改为可见区域的高度，收起时恢复，使网页输入框不被遮住。
 */
public class AndroidBug5497Workaround {
    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Without a content child there is nothing to resize and no listener is added.
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        // The instance is kept alive only by the listener it registers.
        new AndroidBug5497Workaround(content.getChildAt(0));
    }

    private AndroidBug5497Workaround(View childOfContent) {
        this.childOfContent = childOfContent;
        this.layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // Passes where the visible bottom hasn't changed are skipped, which also keeps its own
        // requestLayout from resizing again.
        if (usableHeightNow == usableHeightPrevious || usableHeightNow <= 0) {
            return;
        }
        int fullHeight = childOfContent.getRootView().getHeight();
        int hidden = fullHeight - usableHeightNow;
        // More than a quarter hidden counts as a keyboard: with a 2000 px root and the bottom at
        // 1100, 900 px are hidden, above 500, so the height becomes 1100.
        if (hidden > fullHeight / 4) {
            // 键盘弹出
            layoutParams.height = usableHeightNow;
        } else {
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
