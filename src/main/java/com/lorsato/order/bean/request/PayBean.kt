/*
 * Request body for creating a parent order. OrderRepository.createPayOrder passes it on unchanged,
 * and it holds the coupons, prices, receiver address and PayItemBean items.
 */
package com.lorsato.order.bean.request

import java.io.Serializable

/**
 * Default value for wxPayType; ALI_PAY_TYPE is the other pay type value named here.
 */
val WX_PAY_TYPE = 4
val ALI_PAY_TYPE = 7

class PayBean : Serializable {
    var couponIds: ArrayList<Long?> = arrayListOf() //优惠券id
    var totalPostage = 0L //快递费
    var accountPayPrice = 0L //账户支付价格
    var thirdPayPrice = 0L//第三方支付价
    var wxPayType: Int = WX_PAY_TYPE //默认WX_PAY_TYPE
    var appId = ""
    var token = ""
    var address = ""
    var cityCode = 0L
    var provinceCode = 0L
    var mobile = ""
    var partAddress = ""
    var receiverName = ""
    var payOrderOpenId = ""
    var openId = ""
    var itemList = arrayListOf<PayItemBean>()//购买商品
    /**
     * Fixed at 30, the same reqPlatform and from values that OrderRepository hard-codes in its
     * request maps.
     */
    val reqPlatform = 30 //平台来源
    val from = 30 //同上reqPlatform
    var areaCode = 0L
    var crossType: Int = 0  //跨境商品标识,默认0
    var inviterCuserId = 0L
    val appType = 1 //应用类型，默认是1
}
