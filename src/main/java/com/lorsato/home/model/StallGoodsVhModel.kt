/*
 * Holds one goods tile of a stall, with price, status and display flags that callers set; nothing
 * here derives one flag from another.
 */
package com.lorsato.home.model

import com.lorsato.common.utils.CommonUtils
import com.lorsato.home.R

class StallGoodsVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_item_stall_goods

    var headPicture: String = ""

    var pitemId: Long = 0
    var showPrice: Boolean = false
    var price: String = ""
    /**
     * Evaluated for each instance at construction, so every model reads the
     * home_un_login_price_desc string resource when it is created.
     */
    var gonePriceDesc: String = CommonUtils.getString(R.string.home_un_login_price_desc)
    var exhibitionParkId: Long = 0
    var pitemStatus: Int = 0
    var showOffShelf: Boolean = false
    var showSoldOut: Boolean = false
    var showLimitPrice: Boolean = false
    var limitPriceDesc: String = ""

    interface OnItemEventListener { fun onStallGoodsClick(item: StallGoodsVhModel) }
}
