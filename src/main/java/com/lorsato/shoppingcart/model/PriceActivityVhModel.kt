/*
 * Row model for a price promotion header: owner ids, status texts, an optional end time and the
 * promotion config.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R
import com.lorsato.shoppingcart.bean.PromotionConfigBean
import com.lorsato.widget.countdown.OnCountdownEndListener

class PriceActivityVhModel : IShoppingCartModelType {


    var providerId = 0L
    var supplierId = 0L
    var exhibitionId = 0L

    var success = false
    var desc: String = ""
    var statusDesc: String = ""

    /**
     * Controls whether endTime is displayed.
     */
    var showEndTime = false
    var endTime = 0L

    var promotion = PromotionConfigBean()

    override fun getViewType(): Int {
        return R.layout.shopping_cart_price_activity
    }

    /**
     * Extending OnCountdownEndListener lets one handler take both the row click and the end of the
     * countdown.
     */
    interface OnItemEventListener : OnCountdownEndListener {
        fun onPriceActivityClick(model: PriceActivityVhModel)
    }
}
