/* Stand-in for UMeng push (com.umeng.message.entity.UMessage): a plain stand-in of a push message. */
package com.umeng.message.entity;

import java.util.HashMap;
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
}
