package com.lorsato.common_service.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.service.order.IOrderService
import java.lang.reflect.Type
import java.net.URLEncoder
import org.json.JSONObject

/**
 * 统一的路由工具。
 */
object RouterHelper {
    /**
     * One shared Gson instance serves every serialization and parse in this object.
     */
    private val GSON = Gson()

    /**
     * These subclasses capture the generic HashMap<String, String> type, so Gson builds a string
     * map instead of a raw map.
     */
    private class ParamsTypeToken : TypeToken<HashMap<String, String>>()
    private class MiniProgramTypeToken : TypeToken<HashMap<String, String>>()

    /**
     * 跳转到商品详情
     */
    fun navigateToGoodsDetail(
        pitemId: Long,
        supplierId: Long?,
        parkId: Long,
        providerId: Long?,
        fromPage: String,
        context: Context
    ) {
        // pitemId and exhibitionParkId are always sent, while supplierId and providerId appear
        // only when non-null. For example, pitemId 5, supplier null and park 9 give
        // {"pitemId":5,"exhibitionParkId":9}.
        val params: MutableMap<String, Any?> = hashMapOf("pitemId" to pitemId)
        supplierId?.let { params["supplierId"] = it }
        params["exhibitionParkId"] = parkId
        providerId?.let { params["providerId"] = it }
        // routeUrl parses this URL back and ends in handleFlutterRoute.
        routeUrl(buildFlutterUrl("/goodsDetail", params), fromPage, context)
    }

    /**
     * 跳转 Flutter 店铺详情
     */
    fun navigateToShopDetail(
        supplierId: Long?,
        providerId: Long?,
        parkId: Long?,
        fromPage: String,
        context: Context
    ) {
        // Each id is left out when null, so if all are null the Flutter page receives params {}.
        val params = hashMapOf<String, Any?>()
        supplierId?.let { params["supplierId"] = it }
        providerId?.let { params["providerId"] = it }
        parkId?.let { params["parkId"] = it }
        routeUrl(buildFlutterUrl("/shopDetail", params), fromPage, context)
    }

    /**
     * 跳转搜索页
     */
    fun navigateToSearch(
        hintText: String?,
        searchWord: String?,
        fromPage: String,
        context: Context
    ) {
        val params = hashMapOf<String, Any?>()
        hintText?.let { params["hintText"] = it }
        searchWord?.let { params["searchWord"] = it }
        routeUrl(buildFlutterUrl("/search", params), fromPage, context)
    }

    /**
     * 跳转登录页
     */
    fun navigateToLogin(activity: Activity, reLogin: Boolean, fromPage: String, callBack: NavigationCallback) {
        val params = hashMapOf<String, Any?>("reLogin" to reLogin)
        // Sends params such as {"reLogin":true}, and the callback receives ARouter's navigation
        // outcome.
        buildPostcard(ModuleRoute.LOGIN, "gotoLogin", toJsonSafe(params), fromPage)
            .navigation(activity, callBack)
    }

    /**
     * 跳转登录页（可指定操作）
     */
    fun navigateToLoginWithOperate(reLogin: Boolean = false, fromPage: String, operate: String = "operate_phone_one_key") {
        val params = hashMapOf<String, Any?>("reLogin" to reLogin, "operate" to operate)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so login starts in a fresh
        // task.
        buildPostcard(ModuleRoute.LOGIN, "gotoLogin", toJsonSafe(params), fromPage)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    /**
     * 跳转登录页-一键登录
     */
    fun navigateToLoginOneKey(fromPage: String) {
        val params = hashMapOf<String, Any?>("goMain" to false, "operate" to "operate_phone_one_key")
        buildPostcard(ModuleRoute.LOGIN, "gotoLogin", toJsonSafe(params), fromPage).navigation()
    }

    /**
     * 跳转首页 Tab
     */
    fun selectMainTab(index: Int, fromPage: String) {
        val params = hashMapOf<String, Any?>("index" to index)
        buildPostcard(ModuleRoute.MAIN, "tabSelect", toJsonSafe(params), fromPage).navigation()
    }

    /**
     * 跳转消息中心
     */
    fun navigateToMessage(fromPage: String) {
        // Routes without arguments send an empty params string.
        buildPostcard(ModuleRoute.MESSAGE, "goMessage", "", fromPage).navigation()
    }

    /**
     * 跳转地址管理
     */
    fun navigateToAddress(fromPage: String) {
        // When the user is not logged in, this goes to one-key login and returns without opening
        // the address page.
        if (redirectToLoginIfNeeded(fromPage)) return
        buildPostcard("/addressManager/module", "goAddress", "", fromPage).navigation()
    }

    /**
     * 选择地址
     */
    fun navigateToConfirmAddress(activity: Activity, requestCode: Int, fromPage: String) {
        // Sets only from_page and type, with no target or params extras. The result comes back to
        // the activity under requestCode.
        ARouter.getInstance().build("/addressManager/module")
            .withString("from_page", fromPage)
            .withString("type", "confirm_order")
            .navigation(activity, requestCode, null)
    }

    /**
     * 跳转地址添加
     */
    fun navigateToAddressManager(activity: Activity, requestCode: Int, fromPage: String) {
        ARouter.getInstance().build("/addressManager/module")
            .withString("from_page", fromPage)
            .withString("type", "add_address")
            .navigation(activity, requestCode, null)
    }

    /**
     * 打开 WebView
     */
    fun openWebview(url: String, fromPage: String) {
        // An empty URL does nothing, and app_name is always sent with the fixed value shown.
        if (url.isEmpty()) return
        val params = hashMapOf<String, Any?>("url" to url, "app_name" to "wsale")
        buildPostcard(ModuleRoute.WEBVIEW, "goWebview", toJsonSafe(params), fromPage).navigation()
    }

    /**
     * 跳转用户信息编辑页
     */
    fun navigateToUserInfoEdit(fromPage: String) {
        if (redirectToLoginIfNeeded(fromPage)) return
        buildPostcard(ModuleRoute.SETTING, "goUserInfoEdit", "", fromPage).navigation()
    }

    /**
     * 跳转设置页
     */
    fun navigateToSetting(fromPage: String) {
        if (redirectToLoginIfNeeded(fromPage)) return
        buildPostcard(ModuleRoute.SETTING, "gotoSetting", "", "").navigation()
    }

    /**
     * 跳转开屏页
     */
    fun navigateToSplash(url: String, fromPage: String) {
        val params = hashMapOf<String, Any>("url" to url)
        buildPostcard(ModuleRoute.SPLASH, "gotoSplash", toJsonSafe(params), fromPage).navigation()
    }

    /***
     * 跳转订单确认页
     */
    fun navigateToOrderConfirm(checkBean: IOrderService.OrderCheckBean, fromPage: String) {
        // The whole check bean is serialized by Gson. If that throws, an empty params string is
        // sent.
        buildPostcard("/order/module", "goOrderConfirm", toJsonSafe(checkBean), fromPage).navigation()
    }

    /**
     * 跳转会场详情
     */
    fun navigateToExhibitionDetail(exhibitionId: Long, fromPage: String, context: Context) {
        // The exhibition id is sent under the key parkId.
        val params = mapOf("parkId" to exhibitionId)
        routeUrl(buildFlutterUrl("/exhibitionDetail", params), fromPage, context)
    }

    /**
     * 跳转加购模块并传参。
     */
    fun addToCart(pitemId: Long, action: Int, fromPage: String) {
        val stringParams = hashMapOf<String, Any?>("pitemId" to pitemId, "action" to action)
        // This literal path equals ModuleRoute.CART_ADD, and no target is set.
        buildPostcard("/cart/add/module", "", toJsonSafe(stringParams), fromPage).navigation()
    }

    /**
     * 跳转目标模块
     */
    private fun navigateTo(moduleRoute: String, target: String, params: String, fromPage: String) {
        buildPostcard(moduleRoute, target, params, fromPage).navigation()
    }

    /**
     * 路由到指定 URL，返回是否成功
     */
    fun routeUrl(router: String, fromPage: String, context: Context, requestCode: Int = 0): Boolean {
        // An empty router counts as success without navigating.
        if (router.isEmpty()) return true

        // URLUtil.isNetworkUrl accepts http and https URLs, and these open in the WebView module.
        if (URLUtil.isNetworkUrl(router)) {
            openWebview(router, fromPage)
            return true
        }

        val uri = Uri.parse(router) ?: return false
        val pathLeader = uri.host ?: return false
        val modulePath = "/$pathLeader${uri.path.orEmpty()}"
        // getQueryParameter returns decoded values, so params becomes plain JSON text again.
        val target = uri.getQueryParameter("target").orEmpty()
        val paramsJson = uri.getQueryParameter("params").orEmpty()

        // Unknown module paths return false without any navigation.
        if (!ModuleRoute.isKnownModule(modulePath)) return false

        // Mini-program URLs are only validated here and are not opened.
        if (modulePath == ModuleRoute.MINI_PROGRAM) {
            return checkMiniProgramParams(paramsJson)
        }

        if (modulePath == ModuleRoute.FLUTTER) {
            return handleFlutterRoute(context, paramsJson, requestCode)
        }

        // Any other known module receives the target and params unchanged as postcard extras.
        navigateTo(modulePath, target, paramsJson, fromPage)
        return true
    }

    /**
     * 从 Intent 获取参数信息
     */
    fun parseParams(intent: Intent?): HashMap<String, String>? {
        if (intent == null) return null
        val params = intent.getStringExtra("params") ?: return null
        // Returns null when the params extra is missing or Gson cannot read it as a string map.
        return fromJsonSafe(params, ParamsTypeToken().type)
    }

    /**
     * 获取 Intent 中的 params 字符串
     */
    fun getParamsString(intent: Intent?): String? {
        if (intent == null) return null
        return intent.getStringExtra("params")
    }

    /**
     * 从 params 中提取指定 key
     */
    fun getParam(intent: Intent?, key: String?): String? {
        if (intent == null || key == null) return null
        val params = parseParams(intent) ?: return null
        return params[key]
    }

    /**
     * 获取 target 字段
     */
    fun getTarget(intent: Intent?): String? {
        if (intent == null) return null
        return intent.getStringExtra("target")
    }

    /**
     * 从 params 中获取布尔值
     */
    fun getBooleanParam(intent: Intent?, key: String?, defaultValue: Boolean): Boolean {
        if (intent == null || key == null) return defaultValue
        val params = parseParams(intent) ?: return defaultValue
        val value = params[key] ?: return defaultValue
        // Only "true", in any letter case, gives true. Any other present value, such as "1", gives
        // false rather than the default.
        return value.toBoolean()
    }

    /**
     * 从 params 中获取整型值
     */
    fun getIntParam(intent: Intent?, key: String?, defaultValue: Int): Int {
        if (intent == null || key == null) return defaultValue
        val params = parseParams(intent) ?: return defaultValue
        val value = params[key] ?: return defaultValue
        // A present but non-numeric value also gives the default, like a missing intent, key or
        // entry.
        return value.toIntOrNull() ?: defaultValue
    }

    /**
     * 从 params 中获取长整型值
     */
    fun getLongParam(intent: Intent?, key: String?, defaultValue: Long): Long {
        if (intent == null || key == null) return defaultValue
        val params = parseParams(intent) ?: return defaultValue
        val value = params[key] ?: return defaultValue
        return value.toLong()
    }

    /**
     * 校验小程序跳转参数
     */
    private fun checkMiniProgramParams(params: String?): Boolean {
        // Null or unparsable JSON returns false.
        val data = params.let { fromJsonSafe<HashMap<String, String>>(it, MiniProgramTypeToken().type) } ?: return false
        val type = data["userName"]
        val path = data["path"]
        // Both userName and path must be non-null and non-empty.
        return !(type.isNullOrEmpty() || path.isNullOrEmpty())
    }

    /**
     * 通过 Flutter 服务打开页面
     */
    private fun handleFlutterRoute(context: Context, params: String?, requestCode: Int): Boolean {
        // Expects JSON like {"route":"/search","params":{...}}, and invalid JSON returns false.
        val paramsMap = fromJsonSafe<JsonObject>(params, JsonObject::class.java) ?: return false
        val route = paramsMap.get("route")?.asString
        val paramsNestedObject = paramsMap.getAsJsonObject("params")
        val paramsData = paramsNestedObject?.let {
            try {
                // Parsing into a raw HashMap makes Gson turn numbers into Double, so pitemId 5
                // reaches the service as 5.0. Any parse failure gives an empty map.
                GSON.fromJson(it, HashMap::class.java) as Map<String, Any>
            } catch (ignore: Throwable) {
                mapOf<String, Any>()
            }
        } ?: mapOf<String, Any>()

        // A missing route is checked only after params are parsed, and it returns false.
        route ?: return false
        // If the Flutter service is not registered, intent is null and navigation reports failure.
        val intent = ServiceLocator.getFlutterService()?.createFlutterIntent(route, paramsData) ?: return false
        // An Activity starts the page for a result with requestCode, which defaults to 0. Other
        // contexts need NEW_TASK to start an activity.
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        return true
    }

    /**
     * Returns true when it has redirected, so callers return immediately.
     */
    private fun redirectToLoginIfNeeded(fromPage: String): Boolean {
        val userInfo = ServiceLocator.getAppUserInfo()
        // A missing user-info service is treated the same as isLogin() returning false, so the user is
        // sent to login.
        return if (userInfo?.isLogin() != true) {
            // 需要重定向到登录页
            navigateToLoginOneKey(fromPage)
            true
        } else {
            // 跳过重定向逻辑
            false
        }
    }

    private fun buildFlutterUrl(route: String, params: Map<String, Any?>): String {
        // JSONObject renders the map, and the route is inserted raw between quotes. For example,
        // "/search" with {"searchWord":"tea"} gives {"route": "/search","params":
        // {"searchWord":"tea"}}.
        val paramsJson = "{\"route\": \"" + route + "\",\"params\": " + JSONObject(params) + "}"
        // Encoding keeps the JSON intact as one query value, and routeUrl decodes it again.
        val encodedParams = URLEncoder.encode(paramsJson, "utf-8")
        // routeUrl does not read the target for this module; the Flutter path uses only params.
        return "wsale://flutter/module?target=gotoFlutter&params=${encodedParams}"
    }

    /**
     * Every postcard carries these three string extras, which getTarget, getParamsString and
     * parseParams read back.
     */
    private fun buildPostcard(@ModuleRoute moduleRoute: String, target: String, params: String, fromPage: String): Postcard {
        return ARouter.getInstance()
            .build(moduleRoute)
            .withString("from_page", fromPage)
            .withString("target", target)
            .withString("params", params)
    }

    /**
     * A null json gives null, and any exception during parsing also gives null.
     */
    private fun <T> fromJsonSafe(json: String?, type: Type): T? = try {
        json?.let { GSON.fromJson<T>(it, type) }
    } catch (ignore: Throwable) {
        null
    }

    /**
     * Serialization failure yields an empty string, which buildPostcard still sends as params.
     */
    private fun toJsonSafe(any: Any?): String = try {
        GSON.toJson(any)
    } catch (ignore: Throwable) {
        ""
    }
}
