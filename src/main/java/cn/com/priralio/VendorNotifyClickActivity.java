/*
 * Takes a notification tap, parses the message body it carries as JSON into a UMessage and passes
 * it, with its extra map and that map's url entry, to the listener held by UmengPushConfig, then
 * closes itself.
 */
package cn.com.priralio;

import android.content.Intent;

import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 厂商通道（小米、华为、OPPO、vivo）的通知点击页：把点击的消息交给推送监听（onNotificationOpened），
 * 然后关闭。
 */
public class VendorNotifyClickActivity extends UmengNotifyClickActivity {

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra(MESSAGE_BODY);
        runOnUiThread(() -> {
            try {
                if (body != null) {
                    UMessage message = new UMessage(new JSONObject(body));
                    UmengPushConfig.getInstance().getListener()
                            .onNotificationOpened(this, intent, message, message.extra.get("url"), message.extra);
                }
            } catch (JSONException ignore) {
                // 消息格式不对：不做跳转
            }
            // Runs whether the body was absent, parsed or not JSON.
            finish();
        });
    }
}
