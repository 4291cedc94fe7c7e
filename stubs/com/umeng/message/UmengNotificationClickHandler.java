/* Stand-in for UMeng push (com.umeng.message.UmengNotificationClickHandler): a plain stand-in of the notification tap handling. */
package com.umeng.message;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

/**
 * What a tap on a push notification does, chosen by the message's after_open: open the app,
 * a URL, an activity of this app, or the subclass's custom action. Taps reach it only through
 * PushAgent.clickTestNotification.
 */
public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
        String afterOpen = msg.after_open == null ? UMessage.NOTIFICATION_GO_APP : msg.after_open;
        switch (afterOpen) {
            case UMessage.NOTIFICATION_GO_URL:
                openUrl(context, msg);
                break;
            case UMessage.NOTIFICATION_GO_ACTIVITY:
                openActivity(context, msg);
                break;
            case UMessage.NOTIFICATION_GO_CUSTOM:
                dealWithCustomAction(context, msg);
                break;
            default:
                launchApp(context, msg);
                break;
        }
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            start(context, intent, msg);
        }
    }

    public void openUrl(Context context, UMessage msg) {
        if (!TextUtils.isEmpty(msg.url)) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url)), msg);
        }
    }

    public void openActivity(Context context, UMessage msg) {
        if (!TextUtils.isEmpty(msg.activity)) {
            start(context, new Intent().setClassName(context.getPackageName(), msg.activity), msg);
        }
    }

    private static void start(Context context, Intent intent, UMessage msg) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (msg.extra != null) {
            for (java.util.Map.Entry<String, String> entry : msg.extra.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
