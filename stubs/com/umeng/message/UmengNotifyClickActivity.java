/* Stand-in for UMeng push (com.umeng.message.UmengNotifyClickActivity): a plain stand-in of the activity that the vendor channels (Xiaomi, Huawei, OPPO, vivo) open when their notification is tapped. */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands the intent that opened it to {@link #onMessage(Intent)}; the tapped message is in the
 * string extra {@link #MESSAGE_BODY} as JSON (see UMessage's JSON constructor).
 */
public class UmengNotifyClickActivity extends Activity {
    public static final String MESSAGE_BODY = "body";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
