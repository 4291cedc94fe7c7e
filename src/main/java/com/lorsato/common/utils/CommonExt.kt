/*
 * Top-level Kotlin helpers that mostly forward to CommonUtils, PriceUtil and StringUtil, so
 * callers can write 12f.dpToPx() or path.toFullUrl(). The only logic of their own is in two
 * helpers. setShapeBackground gives a view a new GradientDrawable. formatPrice divides the amount
 * by 100 with HALF_UP rounding: 12345 gives "123.45", with scale 1 it gives "123.5", and
 * toPlainString keeps out exponent notation.
 */
package com.lorsato.common.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import com.lorsato.utils.common.PriceUtil
import com.lorsato.utils.common.StringUtil
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * 常用扩展：尺寸、金额、文本判断及图片地址。
 */

fun dp2px(dp: Float): Int = CommonUtils.dp2px(dp)

fun Float.dpToPx(): Int = CommonUtils.dp2px(this)

fun getStatusBarHeight(): Int = CommonUtils.getStatusBarHeight()

fun getColor(@ColorRes resId: Int): Int = CommonUtils.getColor(resId)

/** 纯色或渐变（gradientAngle 为 0、90、180…）圆角背景 */
fun View.setShapeBackground(solidColor: Int = 0, radius: Number = 0, gradientColors: IntArray? = null, gradientAngle: Int = 0) {
    background = GradientDrawable().apply {
        if (gradientColors != null) {
            // With gradient colours given, solidColor is ignored.
            colors = gradientColors
            // Only exact multiples of 90 pick a direction: 450 % 360 = 90 gives BOTTOM_TOP, while
            // 45 or a negative remainder such as -90 falls to LEFT_RIGHT.
            orientation = when (gradientAngle % 360) {
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
        } else {
            setColor(solidColor)
        }
        // Any Number is converted to float and used for all four corners.
        cornerRadius = radius.toFloat()
    }
}

/** 分转元，去掉末尾的 0 */
fun Long.formatAmount(): String = PriceUtil.getPrice(this)

fun Long.formatMoney(): String = PriceUtil.getPrice(this)

fun Int.formatMoney(): String = PriceUtil.getPrice(toLong())

/** 分转元，保留 scale 位小数 */
fun Long.formatPrice(scale: Int = 2): String =
    BigDecimal(this).divide(BigDecimal(100), scale, RoundingMode.HALF_UP).toPlainString()

/** 带人民币符号的金额 */
fun Long.formatPriceText(): String = "¥" + formatPrice()

/**
 * A null phone becomes "" before it is passed on.
 */
fun String?.formatTel(): String = StringUtil.hideTel(this.orEmpty())

fun List<*>?.hasItems(): Boolean = !isNullOrEmpty()

/**
 * Blank-aware: "  " gives false here but true from isNotEmptyText.
 */
fun String?.hasText(): Boolean = !isNullOrBlank()

fun String?.isNotEmptyText(): Boolean = !isNullOrEmpty()

fun isNotNullOrEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

fun Int.isNotZero(): Boolean = this != 0

fun Long?.orDefault(defaultValue: Long): Long = this ?: defaultValue

fun String.toFullUrl(): String = CommonUtils.toFullUrl(this)

/**
 * Same result as toFullUrl and completeImageUrl.
 */
fun String.toImageUrl(): String = CommonUtils.toFullUrl(this)

fun String.completeImageUrl(): String = CommonUtils.toFullUrl(this)
