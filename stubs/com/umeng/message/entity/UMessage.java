/* Stand-in for UMeng push (com.umeng.message.entity.UMessage): a plain stand-in of a push message. */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A push message as the handlers get it: title and text of a notification, custom content,
 * what a tap does (after_open: "go_app", "go_url" with url, "go_activity" with activity,
 * "go_custom") and the extra key/values.
 */
public class UMessage {
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    public String title;
    public String text;
    public String custom;
    public String after_open = NOTIFICATION_GO_APP;
    public String url;
    public String activity;
    public Map<String, String> extra = new HashMap<>();

    public UMessage() {
    }

    /** A message as JSON: {"msg_id", "body": {title, text, custom, after_open, url, activity}, "extra": {k: v}}. */
    public UMessage(JSONObject json) throws JSONException {
        msg_id = json.optString("msg_id");
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        custom = body.optString("custom");
        after_open = body.optString("after_open", NOTIFICATION_GO_APP);
        url = body.optString("url");
        activity = body.optString("activity");
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extras.getString(key));
            }
        }
    }
}
