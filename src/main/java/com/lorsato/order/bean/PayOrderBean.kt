/*
 * Result type of OrderApi.pay and payOrder; every field is optional.
 */
package com.lorsato.order.bean

class PayOrderBean(
        val bizOrderId: String? = null,
        val useThirdPay: Boolean = false,
        val wxhcPrepayAPPDTO:PrepayBean? = null,
        val alipayAppParam:String? = null)
