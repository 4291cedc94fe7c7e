/*
 * Request body for OrderRepository.payOrder, naming the parent order to pay.
 */
package com.lorsato.order.bean.request

class PayPayOrderBean {
    var bizOrderId = ""//父订单id
    var appId = ""
    var from = 30
}
