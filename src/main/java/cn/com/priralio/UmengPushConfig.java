/*
 * Sets up Umeng push for the app through one shared, chainable settings object. The app fills in
 * keys, channel, vendor flags and a PushEventListener with the setters, calls preInit early, then
 * calls init once consent is known. With consent, init runs initUmeng on a new thread. initUmeng
 * starts the SDK, installs handlers that forward messages and clicks to the listener, registers
 * the device, and in the main process registers each vendor channel whose credentials or flag are
 * set. preInit and init read the fields when called, so settings must come first.
 */
package cn.com.priralio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmengPushConfig {
    /**
     * Created lazily by getInstance; holds the settings read by preInit, init and the SDK
     * callbacks.
     */
    @SuppressLint("StaticFieldLeak")
    private static UmengPushConfig instance;
    private String channel;
    private String oppoAppKey;
    private String oppoAppSecret;
    private String miAppId;
    private String miAppKey;
    private String appKey;
    private String appSecret;
    /**
     * Vendor flags only; these channels need no credentials here and stay off unless set true.
     */
    private boolean huaweiEnabled;
    private boolean vivoEnabled;
    private boolean logEnabled;
    /**
     * Must be set before init runs with agreed true, because the handlers call it directly.
     */
    private PushEventListener listener;

    public interface PushEventListener {

        /**
         * 收到自定义消息或通知消息时回调
         *
         * @param context
         * @param uMessage
         */
        void onMessageReceived(Context context, UMessage uMessage);

        /**
         * 通知点击的自定义行为，交给应用进行处理
         *
         * @param context
         * @param uMessage
         * @param url      消息附加字段中的 "url"
         * @param map      消息的附加字段
         */
        void onCustomAction(Context context, UMessage uMessage, String url, Map<String, String> map);

        /**
         * 处理点击事件
         *
         * @param activity
         * @param intent
         * @param uMessage
         * @param url
         * @param map
         */
        void onNotificationOpened(Activity activity, Intent intent, UMessage uMessage, String url, Map<String, String> map);

        /**
         * Called with the token from a successful PushAgent.register; failures are not passed on.
         */
        void onRegisterSuccess(String deviceToken);

    }

    /**
     * First call creates the instance and later calls return the same object, so values set
     * through the setters are the ones init reads.
     */
    public static UmengPushConfig getInstance() {
        if (null == instance) {
            instance = new UmengPushConfig();
        }
        return instance;
    }

    private void initUmeng(Context context) {
        // appSecret is passed as the push secret; appKey and channel are the same values preInit
        // used.
        UMConfigure.init(context, this.appKey, this.channel, UMConfigure.DEVICE_TYPE_PHONE, this.appSecret);
        UMConfigure.setLogEnabled(logEnabled);
        UmengNotificationClickHandler umengNotificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                // If reading extra throws, url stays null and extensions is whatever was copied
                // before the throw, so the listener still gets called. Example: extra
                // {"url":"x","id":"7"} gives url "x" and a map with both entries.
                String url = null;
                HashMap<String, String> extensions = null;
                try {
                    extensions = new HashMap<String, String>();
                    for (Map.Entry<String, String> entry : uMessage.extra.entrySet()) {
                        extensions.put(entry.getKey(), entry.getValue());
                    }
                    url = extensions.get("url");
                } catch (Exception e) {
                }
                listener.onCustomAction(context, uMessage, url, extensions);
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                // These three overrides keep the SDK's default click behaviour unchanged.
                super.launchApp(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }
        };

        final PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage uMessage) {
                // Both handlers run the default SDK handling first, then send the same message to
                // onMessageReceived, so the listener sees custom and notification messages through
                // one method.
                super.dealWithCustomMessage(context, uMessage);
                listener.onMessageReceived(context, uMessage);
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                listener.onMessageReceived(context, uMessage);
            }
        });
        mPushAgent.setNotificationClickHandler(umengNotificationClickHandler);
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                if (UmengPushConfig.this.logEnabled) {
                    String msg = "initPushSDK deviceToken --> %s" + deviceToken;
                }
                listener.onRegisterSuccess(deviceToken);
            }

            // A failed registration is only turned into a local string; the listener hears
            // nothing.
            @Override
            public void onFailure(String s, String s1) {
                String msg = "register failure：--> code:" + s + ",desc:" + s1;
            }
        });
        // Vendor channels are registered only when UMUtils reports the main process.
        if (isMainProcess(context)) {
            registerVendorChannels(context);
        }
    }

    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    /**
     * Entry point for the background thread started by init.
     */
    private void initAll(Context context) {
        initUmeng(context);
    }

    /**
     * Each channel is checked on its own. TextUtils.isEmpty treats null and "" as empty, so Xiaomi
     * and OPPO register only when both of their values are non-empty.
     */
    private void registerVendorChannels(Context context) {
        if (!TextUtils.isEmpty(this.miAppId) && !TextUtils.isEmpty(this.miAppKey)) {
            MiPushRegistar.register(context, this.miAppId, this.miAppKey);
        }
        if (this.huaweiEnabled) {
            // The Huawei registrar takes an Application, taken from the application context.
            HuaWeiRegister.register((Application) context.getApplicationContext());
        }
        if (!TextUtils.isEmpty(this.oppoAppKey) && !TextUtils.isEmpty(this.oppoAppSecret)) {
            OppoRegister.register(context, this.oppoAppKey, this.oppoAppSecret);
        }
        if (this.vivoEnabled) {
            VivoRegister.register(context);
        }
    }

    public PushEventListener getListener() {
        return listener;
    }

    // agreed 为 true 时在后台线程中正式初始化推送
    public void init(final Context context, boolean agreed) {
        // With agreed false, no initialisation happens, but the value is still recorded below.
        // Each call with true starts another thread.
        if (agreed) {
            new Thread(() -> initAll(context)).start();
        }
        // Runs without waiting for the thread, so it can happen before initialisation finishes.
        UMengDataHelper.setAgreed(agreed);
    }

    // 预初始化接口
    public void preInit(final Context context) {
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            // ACCS gets the app key with the "umeng:" prefix. The client config and TaobaoRegister
            // use the same DEFAULT_CONFIGTAG, so they refer to one config.
            builder.setAppKey("umeng:" + this.appKey);
            builder.setAppSecret(this.appSecret);
            builder.setTag(AccsClientConfig.DEFAULT_CONFIGTAG);
            ACCSClient.init(context, builder.build());
            TaobaoRegister.setAccsConfigTag(context, AccsClientConfig.DEFAULT_CONFIGTAG);
        } catch (Exception e) {
            // An ACCS setup error is printed and swallowed so UMConfigure.preInit below still
            // runs.
            e.printStackTrace();
        }
        UMConfigure.preInit(context, this.appKey, this.channel);
    }

    /**
     * Each setter stores its value and returns this for chaining; nothing is checked until preInit
     * or init reads it.
     */
    public UmengPushConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public UmengPushConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public UmengPushConfig setMiAppId(String miAppId) {
        this.miAppId = miAppId;
        return this;
    }

    public UmengPushConfig setMiAppKey(String miAppKey) {
        this.miAppKey = miAppKey;
        return this;
    }

    public UmengPushConfig setOppoAppKey(String oppoAppKey) {
        this.oppoAppKey = oppoAppKey;
        return this;
    }

    public UmengPushConfig setOppoAppSecret(String oppoAppSecret) {
        this.oppoAppSecret = oppoAppSecret;
        return this;
    }

    public UmengPushConfig setHuaweiEnabled(boolean huaweiEnabled) {
        this.huaweiEnabled = huaweiEnabled;
        return this;
    }

    public UmengPushConfig setVivoEnabled(boolean vivoEnabled) {
        this.vivoEnabled = vivoEnabled;
        return this;
    }

    public UmengPushConfig setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    /**
     * Replacing the listener later affects the handlers already installed, since they read the
     * field on each event.
     */
    public UmengPushConfig setListener(PushEventListener listener) {
        this.listener = listener;
        return this;
    }

    public UmengPushConfig setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }
}
