/*
 * Native functions exposed to Dart through NativeMethodHandler, which finds each one by name
 * through reflection. That is why every method takes one nullable Map, which carries the call's
 * arguments. Each return value is passed straight back to Dart. @Keep stops shrinking from
 * renaming or removing these methods. They read app configuration, cookies and device data, launch
 * mini programs, and forward tracking events and Flutter exceptions to native services.
 */
package com.lorsato.flutter

import androidx.annotation.Keep
import com.idlefish.flutterboost.FlutterBoost
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.config.AppConfig
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.CommonUtils
import com.lorsato.trace.Jlog
import com.lorsato.trace.TraceManager
import com.lorsato.wechat.WxMiniProgramJumpHelper
import org.json.JSONObject

@Keep
class FlutterCommonApi {
    /**
     * Proxy host and port come from JVM system properties and are empty strings when no proxy is
     * set.
     */
    fun getNetworkConfig(map: Map<String, Any>?): Map<String, Any?> {
        return mapOf(
                "baseUrl" to AppConfig.getBaseUrl(),
                "ip" to (System.getProperty("http.proxyHost", "") ?: ""),
                "port" to (System.getProperty("http.proxyPort", "") ?: "")
        )
    }

    fun getAppVersion(map: Map<String, Any>?): String {
        val activity = FlutterBoost.instance().currentActivity()
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        return packageInfo.versionName
    }

    fun getChannel(map: Map<String, Any>?): String {
        return CommonUtils.getChannel()
    }

    /**
     * Returns the value of the first cookie named "_us" held by the shared Retrofit client, or
     * null if there is none.
     */
    fun getCookie(map: Map<String, Any>?): String? {
        RetrofitHelper.instance.cookies.forEach {
            if ("_us" == it.name) {
                return it.value
            }
        }
        return null
    }

    fun getDeviceId(map: Map<String, Any>?): String {
        return CommonUtils.getDeviceId()
    }

    /**
     * Does nothing unless a non-empty userName is given; a missing path is sent as an empty
     * string.
     */
    fun gotoMiniProgram(map: Map<String, Any>?) {
        map?.let {
            val userName = (it["userName"] as? String) ?: ""
            val path = (it["path"] as? String) ?: ""
            if (userName.isNotEmpty()) {
                WxMiniProgramJumpHelper.getInstance().launchMiniProgram(userName, path,null,AppConfig.getMiniProgramType())
            }
        }
    }


    fun trackData(map: Map<String, Any>?) {
        map?.let { m ->
            Jlog.d(CommonUtils.toJson(m))
            // behaviourType is required: getString throws when it is absent, and
            // NativeMethodHandler turns that exception into an error result for Dart.
            val flutterTracker = JSONObject(m)
            val behaviourBean = BehaviourBean()
            behaviourBean.behaviorType = flutterTracker.getString("behaviourType")
            behaviourBean.currentObjId = flutterTracker.optString("currentObjId")
            behaviourBean.currentPage = flutterTracker.optString("currentPage")
            // extra must be a JSON object string. For extra = {"a":1}, features becomes {a=1}. A
            // missing or malformed extra throws here, so features stays unset and the event is
            // still tracked.
            try {
                val json = JSONObject(flutterTracker.optString("extra"))
                val map = hashMapOf<String, Any?>()
                val iterator = json.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    map[key] = json.opt(key)
                }
                behaviourBean.features = map
            } catch (ignore: Throwable) {
            }
            AutoTrackManager.getTracker().trackBehaviour(behaviourBean)
        }
    }

    /**
     * A missing stack is reported as an empty string under the fixed label "flutter exception".
     */
    fun reportFlutterException(map: Map<String, Any>?) {
        map?.let {
            val stack = it["stack"] as? String
            TraceManager.reportExceptionCommon(stack ?: "", "flutter exception")

        }
    }
}
