/* Stand-in for UMeng push (com.umeng.message.PushAgent): a plain stand-in; no push server is reached. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Push registration. register answers with a device token made on this machine (one random UUID
 * per process); aliases are kept in memory and answered as set. Messages and taps come from no
 * server: a test hands them in with deliverTestMessage / clickTestNotification, which go to the
 * handlers the app set.
 */
public class PushAgent {
    private static PushAgent instance;
    private static final String DEVICE_TOKEN = UUID.randomUUID().toString().replace("-", "");

    private final Context context;
    private volatile UmengMessageHandler messageHandler = new UmengMessageHandler();
    private volatile UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private volatile boolean registered;
    private final Map<String, String> aliases = new HashMap<>();

    private PushAgent(Context context) {
        this.context = context;
    }

    /** One agent per application (the device token is the same for the whole process). */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    /** Answers on the calling thread with this process's device token. */
    public void register(IUmengRegisterCallback callback) {
        // UMeng's register can fail and answer through onFailure. This stub never calls onFailure.
        registered = true;
        if (callback != null) {
            callback.onSuccess(DEVICE_TOKEN);
        }
    }

    /** The device token, once register has run; null before. */
    public String getRegistrationId() {
        return registered ? DEVICE_TOKEN : null;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.clickHandler = handler;
    }

    /** Binds alias to this device, replacing any alias of the same type. */
    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        if (callback != null) {
            callback.onMessage(true, "alias " + alias + " set");
        }
    }

    /** Binds alias to this device (the stand-in keeps one alias per type, as setAlias). */
    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        setAlias(alias, type, callback);
    }

    /** Aliases bound so far, by type. */
    public Map<String, String> getAliases() {
        synchronized (aliases) {
            return Collections.unmodifiableMap(new HashMap<>(aliases));
        }
    }

    /** Test hook: a message "arrives" and goes to the message handler the app set. */
    public void deliverTestMessage(UMessage msg, boolean notification) {
        if (notification) {
            messageHandler.dealWithNotificationMessage(context, msg);
        } else {
            messageHandler.dealWithCustomMessage(context, msg);
        }
    }

    /** Test hook: the user taps msg's notification; it goes to the click handler the app set. */
    public void clickTestNotification(UMessage msg) {
        clickHandler.handleMessage(context, msg);
    }
}
