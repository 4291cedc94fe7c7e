package com.lorsato.order.bean

/**
 * appid	应用ID
 * partnerid	商户号
 * prepayid	预支付交易会话ID
 * noncestr	随机字符串
 * timestamp	时间戳
 * packages	订单详细信息
 * sign	签名
 */
class PrepayBean(val appid:String?,
                 val partnerid:String?,
                 val prepayid:String?,
                 val noncestr:String?,
                 val timestamp:String?,
                 val packages:String?,
                 val sign:String?)
