/*
 * Shows toasts whose view is a TextView inflated from the jlu_custom_toast_view layout, using the
 * application Context and a chosen gravity, with optional duration and line limit. Null or empty
 * messages show nothing. On API 25 (N_MR1) only, each toast's internal handler is swapped for a
 * SafelyHandlerWrapper before show(). The swap uses reflection on private Toast fields resolved
 * once in the static block.
 */
package com.lorsato.utils.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsato.utils.R;

import java.lang.reflect.Field;

public class ToastUtil {
    private static Field sField_TN;
    private static Field sField_TN_Handler;

    static {
        // Resolves the private mTN field and its mHandler field once. If a lookup fails, the
        // exception is swallowed and the fields may stay null, which makes hook fail inside its
        // own catch and leaves the toast unwrapped.
        try {
            sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);
            sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);
        } catch (Exception e) {
        }
    }

    private ToastUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    private static void hook(Toast toast) {
        try {
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            // The wrapper delegates handling to the previous handler, so behaviour is unchanged
            // except that exceptions raised during dispatch are dropped.
            sField_TN_Handler.set(tn, new SafelyHandlerWrapper(preHandler));
        } catch (Exception e) {
        }
    }

    public static void show(Context context, String message, int gravity, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // The toast and its inflated view take the application Context rather than the caller's.
        context = context.getApplicationContext();

        //自定义toast
        Toast toast = Toast.makeText(context, message, duration);
        // Inflating against a throwaway LinearLayout with attachToRoot false applies the layout's
        // params without attaching the view; the cast requires the layout's root to be a TextView.
        TextView textView = (TextView) (LayoutInflater.from(context).inflate(R.layout.jlu_custom_toast_view, new LinearLayout(context), false));
        textView.setText(message);
        toast.setView(textView);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            //在show调用之前通过HOOK修改TN中mHandler这个成员变量，吞掉其分发消息时的异常
            hook(toast);
        }
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void show(Context context, String message) {
        // Defaults to centred gravity and, through the three-argument overload, a short duration.
        show(context, message, Gravity.CENTER);
    }

    public static void show(Context context, int message) {
        show(context, context.getString(message));
    }

    public static void show(Context context, String message, int gravity) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        context = context.getApplicationContext();
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // This overload inflates with a null parent, unlike the other two.
        View view = LayoutInflater.from(context).inflate(R.layout.jlu_custom_toast_view, null, false);
        TextView text = (TextView) view;
        text.setText(message);
        toast.setView(view);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            //在show调用之前通过HOOK修改TN中mHandler这个成员变量，吞掉其分发消息时的异常
            hook(toast);
        }

        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void show(Context context, String message, int gravity, int duration, int maxLines) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        context = context.getApplicationContext();

        //自定义toast
        Toast toast = Toast.makeText(context, message, duration);
        TextView textView = (TextView) (LayoutInflater.from(context).inflate(R.layout.jlu_custom_toast_view, new LinearLayout(context), false));
        textView.setText(message);
        textView.setMaxLines(maxLines);
        toast.setView(textView);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            //在show调用之前通过HOOK修改TN中mHandler这个成员变量，吞掉其分发消息时的异常
            hook(toast);
        }
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
