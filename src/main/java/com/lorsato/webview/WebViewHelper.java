/*
 * Sets up the web view stack in one static call. It initialises DomainWhitelistManager, enables
 * two QbSdk loader settings and installs a JLTbsLogClient for TbsLog. Only after that does it call
 * initX5Environment, which reports through callback.
 */
package com.lorsato.webview;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.utils.TbsLog;
import com.lorsato.eureka.domainwhitelist.DomainWhitelistManager;

import java.util.HashMap;

public class WebViewHelper {
    public static void init(Context context, DomainWhitelistManager.OnDomainListener onDomainListener, QbSdk.PreInitCallback callback) {
        //domain whitelist init
        DomainWhitelistManager.init(context, onDomainListener);
        //webview.optimize
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        //webview.log.client
        TbsLog.setTbsLogClient(new JLTbsLogClient(context));

        QbSdk.initX5Environment(context, callback);
    }
}
