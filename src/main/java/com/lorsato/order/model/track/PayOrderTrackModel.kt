package com.lorsato.order.model.track

import androidx.annotation.Keep

/**
 * 提交支付埋点2，根据提交订单拿到orderId
 */
@Keep
class PayOrderTrackModel(val bizOrderId: String)
