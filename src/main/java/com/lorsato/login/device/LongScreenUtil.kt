/*
 * Reports whether the current display is more than twice as tall as it is wide.
 */
package com.lorsato.login.device

import com.lorsato.common.app.LorsatoApp

/**
 * 长屏（高宽比大于 2）判断，用于选择登录页的大图布局。
 */
object LongScreenUtil {
    private const val LONG_SCREEN_RATIO = 2.0f

    @JvmStatic
    fun isLongScreen(): Boolean {
        val metrics = LorsatoApp.getAppContext().resources.displayMetrics
        // The test is strict: 1080 by 2160 gives exactly 2.0 and is not long.
        return metrics.heightPixels.toFloat() / metrics.widthPixels > LONG_SCREEN_RATIO
    }
}
