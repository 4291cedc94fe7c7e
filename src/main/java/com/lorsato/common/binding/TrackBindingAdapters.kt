/*
 * Adds a trackData binding attribute that passes any value, null included, to AutoTrack for the
 * view.
 */
@file:JvmName("TrackBindingAdapters")

package com.lorsato.common.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.lorsato.autotrack.AutoTrack

/**
 * 设置曝光和点击埋点时的扩展数据
 */
@BindingAdapter("trackData")
fun View.setTrackData(data: Any?) {
    AutoTrack.setTrackData(this, data)
}
