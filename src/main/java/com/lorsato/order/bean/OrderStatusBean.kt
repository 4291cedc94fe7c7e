package com.lorsato.order.bean

/**
 * bizOrderId	业务订单号
 * status	订单状态
 * statusDesc	订单状态描述
 * payStatusDesc	订单支付状态描述
 * isPaid	是否已支付
 * gmtCreate	下单时间
 * remainMilliseconds	订单剩余支付限制毫秒数
 * totalAmount	订单总金额
 */
class OrderStatusBean(
        val bizOrderId: String?,
        val status: Int,
        val statusDesc: String?,
        val payStatusDesc: String?,
        val isPaid: Boolean,
        val gmtCreate: Long,
        val remainMilliseconds: Long,
        val totalAmount: Long
)
