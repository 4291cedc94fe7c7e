/*
 * Holds one brand exhibition card with a countdown end time, a list of tag models and three goods
 * slots. The slots and the tag list are vals created with the card and never reassigned, so
 * callers fill them in place rather than replacing them.
 */
package com.lorsato.home.model

import com.lorsato.home.R
import com.lorsato.widget.countdown.OnCountdownEndListener

class BrandExhibitionVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_brand_exhibition_item

    /**
     * Nullable, unlike the other ids here, which default to zero.
     */
    var providerId: Long? = null
    var supplierId: Long? = null
    var icon: String = ""
    var name: String = ""
    var endTime: Long = 0
    var endDayDesc: String = ""
    var showEndTime: Boolean = false
    var showEndDay: Boolean = false
    /**
     * Any home model type may go in; showTag is a separate flag and is not derived from whether
     * this list is empty.
     */
    val tags = ArrayList<IHomeModelType>()
    var showTag: Boolean = false
    var exhibitionParkId: Long = 0

    /**
     * Each slot carries its own price and status flags, set independently of the other two.
     */
    val goodsLeft = ExhibitionGoodsModel()
    val goodsMid = ExhibitionGoodsModel()
    val goodsRight = ExhibitionGoodsModel()

    class ExhibitionGoodsModel {
        var iconUrl: String = ""
        var price: String = ""
        var showPrice: Boolean = false
        var showLoginTip: Boolean = false
        var showSoldOut: Boolean = false
        var showOffShelf: Boolean = false
    }

    interface OnItemEventListener: OnCountdownEndListener {
        fun onExhibitionClick(item: BrandExhibitionVhModel)
    }
}
