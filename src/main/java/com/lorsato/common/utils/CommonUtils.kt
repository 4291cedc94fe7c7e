/*
 * A singleton of app-wide helpers. Most members are thin aliases, with several names leading to
 * one implementation; all six URL names, for example, call toFullUrl. toFullUrl joins paths the
 * backend returns to AppConfig's base URL. getDeviceId creates a random id once and keeps it in
 * preferences. The view helpers replace a view's background with a new GradientDrawable.
 */
package com.lorsato.common.utils

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.webkit.URLUtil
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.config.AppConfig
import com.lorsato.utils.common.ColorUtil
import com.lorsato.utils.common.PriceUtil
import com.lorsato.utils.common.StringUtil
import com.lorsato.utils.data.SharedPreferencesUtil
import com.lorsato.utils.data.TimeUtil
import com.lorsato.utils.device.StatusBarUtil
import com.lorsato.utils.image.ImageUrlUtil
import java.util.UUID

/**
 * 通用工具：尺寸换算、资源读取、地址补全、格式化及设备信息。
 */
object CommonUtils {

    /**
     * Preferences key for the generated id; changing it would make every install create a new id.
     */
    private const val SP_KEY_DEVICE_ID = "common_device_id"
    /**
     * Returned by getChannel when the channel meta-data is absent or the package lookup fails.
     */
    private const val DEFAULT_CHANNEL = "official"

    /**
     * A getter, not a stored value, so each use asks LorsatoApp for the context again.
     */
    private val context: Context get() = LorsatoApp.getAppContext()

    // ---- 尺寸 ----
    fun dp2px(dp: Float, context: Context = this.context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * Truncates rather than rounds: at density 2.75, 1dp gives 2.75 and returns 2.
     */
    fun dpToPx(dp: Float, context: Context = this.context): Int = dp2px(dp, context)

    /**
     * Always uses the application context.
     */
    fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())

    fun dp(dp: Float): Int = dp2px(dp)

    fun sp2px(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    /**
     * Truncates sp2px, e.g. 15sp at a scaled density of 1.1 is 16.5 and returns 16.
     */
    fun sp(sp: Float): Int = sp2px(sp).toInt()

    fun getStatusBarHeight(): Int = StatusBarUtil.getStatusBarHeight(context)

    // ---- 资源 ----
    fun getString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * args are applied as format arguments of the string resource.
     */
    fun formatString(@StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)

    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    fun color(@ColorRes resId: Int): Int = getColor(resId)

    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)

    // ---- 地址 ----
    /** 后端返回的相对路径补全为完整地址；网络地址原样返回 */
    fun toFullUrl(path: String?): String {
        // Null or empty gives "", and http or https URLs are returned untouched.
        if (path.isNullOrEmpty() || URLUtil.isNetworkUrl(path)) return path.orEmpty()
        // Both sides are normalised before going to ImageUrlUtil: a base ending in "//" is cut to
        // a single slash, and "/img/a.png" becomes "img/a.png".
        return ImageUrlUtil.getImageUrl(AppConfig.getBaseUrl().trimEnd('/') + "/", path.trimStart('/'))
    }

    fun getImageUrl(path: String?): String = toFullUrl(path)
    fun formatImageUrl(path: String?): String = toFullUrl(path)
    fun toAbsoluteUrl(path: String?): String = toFullUrl(path)
    fun buildImageUrl(path: String?): String = toFullUrl(path)
    fun toSafeUrl(path: String?): String = toFullUrl(path)
    /**
     * Adds nothing beyond toFullUrl, so an http URL stays http.
     */
    fun toHttps(path: String?): String = toFullUrl(path)

    /** 图片地址中带的宽高（xx___size150x100.png），没有时取默认值 */
    fun getImageSize(url: String, width: Int, height: Int): IntArray {
        // The width and height passed in act as fallbacks; the result is read from the returned
        // size object.
        val size = ImageUrlUtil.getImageWidthHeight(url, width, height)
        return intArrayOf(size.width, size.height)
    }

    /**
     * Null or empty is rejected before URLUtil.isValidUrl is asked.
     */
    fun isValidUrl(url: String?): Boolean = !url.isNullOrEmpty() && URLUtil.isValidUrl(url)

    // ---- 格式化 ----
    /** 分转元，去掉末尾的 0 */
    fun formatPrice(price: Long): String = PriceUtil.getPrice(price)

    /**
     * Same as formatPrice.
     */
    fun formatAmount(amount: Long): String = PriceUtil.getPrice(amount)

    fun formatDate(time: Long, pattern: String): String = TimeUtil.getDateToString(time, pattern)

    fun formatPhone(phone: String): String = StringUtil.hideTel(phone)

    fun parseColor(color: String?, defaultColor: Int): Int = ColorUtil.parseColor(color, defaultColor)

    /**
     * toLongOrNull rejects blanks, decimals and out-of-range text, so "12.5", " 7" and
     * "99999999999999999999" all give defaultValue.
     */
    fun parseLong(text: String, defaultValue: Long): Long = text.toLongOrNull() ?: defaultValue

    /**
     * Creates a new Gson on every call; null input yields the string "null".
     */
    fun toJson(any: Any?): String = Gson().toJson(any)

    // ---- 判断 ----
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    fun isNotEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

    fun hasItems(list: List<*>?): Boolean = !list.isNullOrEmpty()

    fun isNotNullOrEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    // ---- 设备与应用 ----
    /** 设备标识：首次生成后保存，卸载前不变 */
    @Synchronized
    fun getDeviceId(): String {
        // @Synchronized makes reading, generating and storing one step, so two first calls cannot
        // store different ids.
        var id = SharedPreferencesUtil.getString(context, SP_KEY_DEVICE_ID, "")
        // A stored empty string counts as missing, so a new id is made.
        if (id.isNullOrEmpty()) {
            // The 36-character UUID form minus its four dashes leaves 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "")
            SharedPreferencesUtil.putString(context, SP_KEY_DEVICE_ID, id)
        }
        return id
    }

    /**
     * Same id that CommonParamInterceptor sends as equipmentId.
     */
    fun getEquipmentId(): String = getDeviceId()

    /** 渠道：清单 meta-data UMENG_CHANNEL */
    fun getChannel(): String = try {
        // metaData is null when the manifest declares none, and a missing key also yields null;
        // both fall back to DEFAULT_CHANNEL.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: DEFAULT_CHANNEL
    } catch (e: PackageManager.NameNotFoundException) {
        DEFAULT_CHANNEL
    }

    /** 用户信息接口的公共参数 */
    fun getUserInfoParam(): HashMap<String, Any?> = hashMapOf("equipmentId" to getDeviceId())

    // ---- 视图 ----
    fun safeDismiss(dialog: Dialog?) {
        // A null or hidden dialog is left alone.
        if (dialog?.isShowing == true) dialog.dismiss()
    }

    fun setViewVisible(view: View, visible: Boolean) {
        // False gives GONE rather than INVISIBLE, so the view gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCornerRadii(view: View, color: Int, r0: Float, r1: Float, r2: Float, r3: Float) {
        view.background = GradientDrawable().apply {
            setColor(color)
            // Each radius fills both the x and the y slot of one corner, in the order top-left,
            // top-right, bottom-right, bottom-left.
            cornerRadii = floatArrayOf(r0, r0, r1, r1, r2, r2, r3, r3)
        }
    }

    /** 纯色/描边/渐变背景；shape 取 GradientDrawable 的 RECTANGLE、OVAL 等 */
    fun setShape(
        view: View,
        shape: Int = GradientDrawable.RECTANGLE,
        solidColor: Int = 0,
        strokeColor: Int = 0,
        strokeWidth: Float = 0f,
        cornerRadius: Float = 0f,
        gradientColors: IntArray? = null,
        gradientOrientation: Int = 0
    ) {
        view.background = GradientDrawable().apply {
            this.shape = shape
            // With gradient colours given, solidColor is ignored.
            if (gradientColors != null) {
                colors = gradientColors
                // An index into Orientation's eight values, not an angle: 0 is TOP_BOTTOM, 4 is
                // BOTTOM_TOP, and 9 wraps to 1 (TR_BL). setShapeBackground takes degrees instead.
                orientation = GradientDrawable.Orientation.values()[gradientOrientation % GradientDrawable.Orientation.values().size]
            } else {
                setColor(solidColor)
            }
            // Width is truncated to whole pixels, so 1.5f becomes 1; a zero or negative width adds
            // no stroke and leaves strokeColor unused.
            if (strokeWidth > 0) setStroke(strokeWidth.toInt(), strokeColor)
            this.cornerRadius = cornerRadius
        }
    }
}
