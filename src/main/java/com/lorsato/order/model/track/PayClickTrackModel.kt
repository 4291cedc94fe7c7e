package com.lorsato.order.model.track

import androidx.annotation.Keep

/**
 * 点击提交支付埋点
 */
@Keep
class PayClickTrackModel(val desc: String)
