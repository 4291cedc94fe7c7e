/*
 * Row model for the confirm page's price summary and payment choice. Totals and coupon text arrive
 * as preformatted strings. The drawable IDs hold the selected or unselected icon for the balance,
 * wechat and alipay rows, and balance starts selected. Its listener reports taps on the coupon row
 * and on each pay method.
 */
package com.lorsato.order.model

import com.lorsato.order.R

class ConfirmStatisticsVhModel : IOrderModelType {
    var totalPrice: String = ""
    var freight: String = ""
    var couponDesc: String = ""
    var couponDescColorLight = true
    var couponDisableDesc: String = ""
    var useBalance: Long = 0L //选择使用余额的金额
    var balanceOnly = false

    var showBalance: Boolean = false //是否显示余额
    var balanceDrawableID = R.drawable.order_ic_selected
    var wechatDrawableID = R.drawable.order_ic_un_select
    var alipayDrawableID = R.drawable.order_ic_un_select

    var useAlipay = false
    var useWechat = false
    var selectBalance = false  //是否用余额支付
    var wechatEnable = false//是否可使用微信支付
    var alipayEnable = false
    var balanceDesc: String = ""
    var useBalanceDesc: String = "" //剩余XX 元可用
    var totalPostage = 0L//总邮费

    override fun getViewType() = R.layout.order_confirm_statistics

    interface OnItemEventListener {
        fun onCouponClick()
        fun onBalanceClick()
        fun onWechatClick()
        fun onAlipayClick()
    }
}
