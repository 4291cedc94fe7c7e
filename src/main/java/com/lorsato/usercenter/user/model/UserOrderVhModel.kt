/*
 * Holds the data for the order summary row. It has five status groups (paid, delivered, receiving,
 * after-sale and all), and each group has a show flag, count text, route and fixed click action.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.usercenter.R

class UserOrderVhModel: IUserVhModelType {

    /**
     * Every show flag defaults to false and every count to an empty string until the caller fills
     * them in.
     */
    var showPaid = false
    var paidNum = ""
    var paidRouter = ""
    val paidAction = UserClickModel("paid")

    var showDelivered = false
    var deliveredNum = ""
    var deliveredRouter = ""
    val deliverAction = UserClickModel("deliver")

    var showReceiving = false
    var recNum = ""
    var receivingRouter = ""
    val receivingAction = UserClickModel("receiving")

    var showAfterSale = false
    var afterSaleNum = ""
    var afterSaleRouter = ""
    val afterSaleAction = UserClickModel("afterSale")

    var showAll = false
    var allNum = ""
    var allRouter = ""
    val allAction = UserClickModel("allOrder")

    /**
     * There is one callback per group, and each receives the whole model, so the handler can read
     * that group's route.
     */
    interface OnItemEventListener {
        fun onPaidClick(model: UserOrderVhModel)

        fun onDeliveredClick(model: UserOrderVhModel)

        fun onReceivingClick(model: UserOrderVhModel)

        fun onAfterSalesClick(model: UserOrderVhModel)

        fun onAllClick(model: UserOrderVhModel)
    }

    override fun getViewType(): Int {
        return R.layout.usercenter_user_order
    }

}
