/*
 * Data binding adapters that turn layout attributes into view setup: size and margins, visibility,
 * shape backgrounds, image loading, countdowns, text style and refresh-layout state. Each is a
 * top-level extension function, so generated binding code calls it with the view as receiver when
 * a bound value changes. Shape drawing goes to CommonUtils and most image loading to ImageLoader,
 * with Glide used directly only for GIFs. Where requireAll is false, an attribute left out of the
 * layout arrives as its type's default, 0 or null.
 */
package com.lorsato.common.binding

import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lorsato.common.utils.CommonUtils
import com.lorsato.utils.image.ImageLoader
import com.lorsato.utils.image.glide.LorsatoUrl
import com.lorsato.widget.countdown.JlCountdownView
import com.lorsato.widget.countdown.OnCountdownEndListener

/**
 * 按圆角矩形裁剪 view
 */
fun View.setRoundCorner(radius: Float) {
    // The outline is built from the view's current width and height each time it is requested, so
    // the rounding follows later size changes; clipToOutline clips drawing to it.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null && outline != null) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }
    clipToOutline = true
}

@BindingAdapter("countDownSeconds")
fun JlCountdownView.setCountdownTime(time: Long) {
    // 0 shows all fields as zero; any other value is passed to startByEndTime as an end time, not
    // a duration.
    if (time == 0L) {
        this.allShowZero()
    } else {
        this.startByEndTime(time)
    }
}

/**
 * 设置控件大小
 */
@BindingAdapter("lorsaToWidth", "lorsaToHeight", requireAll = false)
fun View.setSize(w: Float, h: Float) {
    // Both sides are always written: an omitted attribute arrives as 0 and is applied as 0 pixels,
    // and fractions are truncated, so 12.7 becomes 12.
    layoutParams.width = w.toInt()
    layoutParams.height = h.toInt()
    requestLayout()
}

@BindingAdapter("textStyle")
fun TextView.setTextStyle(style: Int) {
    // style is a Typeface style constant such as Typeface.BOLD, applied to the default family, so
    // any custom font is replaced.
    typeface = Typeface.defaultFromStyle(style)
}

/**
 * 对矩形设置不同边的圆角
 */
@BindingAdapter(value = ["cornerRadiiShape", "cornerRadii0", "cornerRadii1", "cornerRadii2", "cornerRadii3"], requireAll = false)
fun View.setCornerRadii(shape: Int, r0: Float, r1: Float, r2: Float, r3: Float) {
    // Omitted radii arrive as 0 and are passed on unchanged.
    CommonUtils.setCornerRadii(this, shape, r0, r1, r2, r3)
}

@BindingAdapter("bgColor", "bgWholeCorner", requireAll = false)
fun View.setBackgroundShape(bgColor: Int, whole: Float){
    // An omitted color arrives as 0, which is fully transparent.
    CommonUtils.setShape(this, solidColor = bgColor, cornerRadius = whole)
}

@BindingAdapter(value = ["gradientStartColor", "gradientEndColor", "gradientOrientation", "gradientWholeCorner"], requireAll = false)
fun View.setGradientBackground(
        startColor: Int,
        endColor: Int,
        orientation: Int,
        corner: Float
) {
    // Builds a two-stop gradient; how the orientation int is read is up to CommonUtils.
    CommonUtils.setShape(
        this,
        gradientColors = intArrayOf(startColor, endColor),
        gradientOrientation = orientation,
        cornerRadius = corner
    )
}

/**
 * 设置 view 阴影
 */
@BindingAdapter(value = ["shadowDy", "shadowDx", "shadowRadius"], requireAll = false)
fun View.setShadow(radius: Float, dx: Int, dy: Int) {
    CommonUtils.setShape(this, shape = 1, solidColor = dy, strokeColor = dx, strokeWidth = radius)
}

/**
 * @param strokeWidth: 加宽的空白
 */
@BindingAdapter(value = ["shadowDy", "shadowDx", "shadowRadius", "strokeWidth"], requireAll = false)
fun View.setShadowStyle(radius: Float, dx: Int, dy: Int, strokeWidth: Float) {
    CommonUtils.setShape(this, solidColor = dy, strokeColor = dx, strokeWidth = radius, cornerRadius = strokeWidth)
}

@BindingAdapter("circleImageUrl")
fun ImageView.loadCircleImage(url: String?) {
    ImageLoader.loadCircleCropOss(this, url)
}

/**
 * 设置 footerView 是否透明
 */
@BindingAdapter("footerTransparent")
fun SmartRefreshLayout.setRefreshFooterAlpha(transparent: Boolean) {
    // Only a ClassicsFooter is changed; alpha goes on each direct child rather than the footer, so
    // it keeps its size and place while its content disappears.
    if (refreshFooter is com.scwang.smartrefresh.layout.footer.ClassicsFooter) {
        val footer = refreshFooter as com.scwang.smartrefresh.layout.footer.ClassicsFooter
        val childCount = footer.childCount
        for (i in 0 until childCount) {
            with(footer.getChildAt(i)) {
                alpha = if (transparent) 0f else 1f
            }
        }
    }
}

@BindingAdapter("gone")
fun View.setGone(gone: Boolean) {
    visibility = if(gone) View.GONE else View.VISIBLE
}

@BindingAdapter("onLoadMore")
fun SmartRefreshLayout.finishLoadMoreIf(finish: Boolean) {
    // Only true acts; false leaves any running load-more untouched.
    if(finish) finishLoadMore()
}

@BindingAdapter("onRefresh")
fun SmartRefreshLayout.finishRefreshIf(finish: Boolean){
    // The same attribute name is also bound by setOnRefreshListener below; data binding picks
    // between them by the type of the bound expression.
    if(finish) finishRefresh()
}

@BindingAdapter("invisible")
fun View.setInvisible(invisible: Boolean) {
    visibility = if(invisible) View.VISIBLE else View.INVISIBLE
}
@BindingAdapter(value = ["topMargin"])
fun View.setTopMargin(margin: Float) {
    // Margins change only when the parent supplied MarginLayoutParams; reassigning layoutParams
    // triggers the new layout.
    if(layoutParams is ViewGroup.MarginLayoutParams) {
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = margin.toInt()
        setLayoutParams(layoutParams)
    }
}

@BindingAdapter("noMoreData")
fun SmartRefreshLayout.setNoMoreData(noMoreData: Boolean) {
    // Resolves to SmartRefreshLayout's own setNoMoreData, since a member beats an extension of the
    // same signature, so this does not recurse.
    setNoMoreData(noMoreData)
}

/**
 * 为 TextView 设置删除线
 */
@BindingAdapter("strikethrough")
fun TextView.setStrikeThrough(span: Boolean) {
    if (span) {
        paint.apply {
            // flags is assigned rather than combined, which also drops antialiasing, so it is
            // switched back on right after.
            flags = Paint.STRIKE_THRU_TEXT_FLAG
            isAntiAlias = true
        }
    } else {
        paint.flags = 0
    }
}

@BindingAdapter(value = ["countdownEnd"])
fun JlCountdownView.setOnCountdownEnd(
        endListener: OnCountdownEndListener
) {
    setOnCountdownEndListener(endListener)
}

@BindingAdapter(value = ["onRefreshLoadMore"])
fun SmartRefreshLayout.setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener) {
    // Calls the member listener setter, not this extension again.
    setOnRefreshLoadMoreListener(listener)
}

@BindingAdapter(value = ["onRefresh"])
fun SmartRefreshLayout.setOnRefreshListener(listener: OnRefreshListener) {
    setOnRefreshListener(listener)
}

@BindingAdapter(value = ["newHeight"])
fun View.setHeight(newHeight: Float) {
    // Only the height changes, truncated to whole pixels.
    layoutParams.height = newHeight.toInt()
    requestLayout()
}

@BindingAdapter("imageUrl", "srcPlaceholder", requireAll = false)
fun ImageView.loadGifOrOssImage(url: String?, srcPlaceholder: Drawable?) {
    // Any URL containing .gif anywhere, query included, is loaded by Glide as an animated GIF with
    // the placeholder; all others go to ImageLoader.
    if (url?.contains(".gif") == true) {
        Glide.with(this).asGif().load(LorsatoUrl(url)).placeholder(srcPlaceholder).into(this)
    } else {
        ImageLoader.loadOss(this, url)
    }
}

@BindingAdapter(value = ["imageUrl", "imageTargetWidth", "imageTargetHeight"], requireAll = false)
fun ImageView.loadImageWithSize(url: String?, width: Float, height: Float) {
    if (url == null) return
        val w = width.toInt()
        val h = height.toInt()
        // The first two entries are read as width then height; fewer than two stops here without
        // loading anything.
        var size = CommonUtils.getImageSize(url, w, h)
        when {
            size.size < 2 -> return
            else -> {
                val lp = layoutParams
                lp.width = w
                // With both positive, height keeps the image's aspect at the target width: width
                // 300 and size 600x400 give 300 / 600 * 400 = 200; otherwise the target height is
                // used.
                lp.height = if (size[0] > 0 && size[1] > 0) {
                    (width / size[0] * size[1]).toInt()
                } else {
                    h
                }
                requestLayout()
                ImageLoader.loadOss(this, url)
            }
        }
}

@BindingAdapter(value = ["ossImageUrl", "ratioWidth", "ratioHeight", "iWidth", "iHeight"], requireAll = false)
fun ImageView.loadOssImageWithRatio(
        url: String?, ratioW: Int, ratioH: Int, width: Float, height: Float
) {
    // Zero ratios stop here, negative ones fall through to the given height. Example: width 320
    // with ratio 16:9 gives 320 / 16 * 9 = 180.
    if (url == null || ratioW == 0 || ratioH == 0) return
    val layoutParams = layoutParams
    layoutParams.width = width.toInt()
    layoutParams.height = if (ratioW > 0 && ratioH > 0) {
        (width / ratioW * ratioH).toInt()
    } else {
        height.toInt()
    }
    requestLayout()
    ImageLoader.loadOss(this, url)
}

@BindingAdapter("imageResId")
fun ImageView.setImageResourceSafely(@DrawableRes resId: Int) {
    // 0 is the no-resource id; a lookup that throws, such as for a missing id, is caught and keeps
    // the current image.
    if (resId == 0) return
    try {
        context.getDrawable(resId)?.apply { setImageDrawable(this) }
    } catch (e: Exception) {

    }
}

@BindingAdapter("imageUrl")
fun ImageView.loadImage(imageUrl: String?) {
    ImageLoader.load(this, imageUrl)
}

@BindingAdapter("imageResourceId")
fun ImageView.setImageResourceId(imageResourceId: Int) {
    // Zero or negative ids keep the current image.
    if (imageResourceId > 0) {
        setImageResource(imageResourceId)
    }
}

@BindingAdapter(value = ["ossImageUrl"], requireAll = false)
fun ImageView.loadOssImage(ossImageUrl: String?) {
    ImageLoader.loadOss(this, ossImageUrl)
}

/**
 * true 显示，false 隐藏（GONE）
 */
@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 刷新结束时收起刷新头
 */
@BindingAdapter("refreshing")
fun SmartRefreshLayout.setRefreshing(refreshing: Boolean) {
    // Collapses only a refresh that is actually running, so a false value at first bind does
    // nothing.
    if (!refreshing && isRefreshing) finishRefresh()
}

/**
 * 加载结束时收起加载尾
 */
@BindingAdapter("loadingMore")
fun SmartRefreshLayout.setLoadingMore(loadingMore: Boolean) {
    // Same rule as setRefreshing, for the load-more footer.
    if (!loadingMore && isLoading) finishLoadMore()
}

@BindingAdapter("enableLoadMore")
fun SmartRefreshLayout.setEnableLoadMoreIf(enable: Boolean) {
    setEnableLoadMore(enable)
}

@BindingAdapter("layoutWidth")
fun View.setLayoutWidth(width: Int) {
    // The value is used as raw pixels with no unit conversion.
    layoutParams.width = width
    requestLayout()
}

/**
 * 按图片原始宽高（fixWidth x fixHeight）等比缩放到最大宽度内，高度不超过 maxHeight
 */
@BindingAdapter(value = ["fixImageUrl", "fixWidth", "fixHeight", "maxWidth", "maxHeight"], requireAll = false)
fun ImageView.loadFixSizeImage(url: String?, fixWidth: Int, fixHeight: Int, maxWidth: Float, maxHeight: Float) {
    if (url == null || fixWidth <= 0 || fixHeight <= 0) return
    // The smaller factor fits both limits and can scale up as well as down: 400x300 into max
    // 200x200 gives min(0.5, 0.667) = 0.5, so 200x150; an omitted max arrives as 0 and makes both
    // sides 0.
    val scale = minOf(maxWidth / fixWidth, maxHeight / fixHeight)
    layoutParams.width = (fixWidth * scale).toInt()
    layoutParams.height = (fixHeight * scale).toInt()
    requestLayout()
    ImageLoader.loadOss(this, url)
}
