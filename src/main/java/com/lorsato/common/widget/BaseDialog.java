/*
 * Subclasses supply a layout id and two init hooks. onCreate sets the content first so views exist
 * before initView, and runs initView before initData. The dialog is itself a View.OnClickListener,
 * so subclasses can pass this to setOnClickListener and handle clicks in onClick.
 */
package com.lorsato.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lorsato.common.R;

/**
 * 弹窗基类：onCreate 中依次设置布局、窗口位置、初始化视图和数据；点击事件由子类处理
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(@NonNull Context context) {
        // Every subclass uses the BasePopupDialog theme from the module's resources.
        super(context, R.style.BasePopupDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        // Called after setContentView, so the window is centered and stretched for the layout just
        // set.
        setGravity(getWindow(), Gravity.CENTER);
        initView();
        initData();
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 窗口铺满宽度，并按 gravity 停靠
     */
    protected void setGravity(Window window, int gravity) {
        // getWindow() may return null; the dialog then keeps its default placement and width.
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is forced; the height keeps whatever the window attributes already hold.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
