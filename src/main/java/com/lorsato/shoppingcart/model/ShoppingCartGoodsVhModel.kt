/*
 * Holds the mutable state of one cart goods row, which ShoppingCartGoodsVTD binds through the
 * layout. Display strings such as itemPriceText sit beside raw numbers such as itemNum, itemPrice
 * and inventory. Flags control the minus and plus buttons, selection and enablement. Defaults give
 * a new row a disabled minus button and an enabled plus button.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartGoodsVhModel(
    var goodsName: String = "",
    var goodsUrl: String = "",
    var attribute: String = "",
    var itemPriceText: String = "",
    var itemOriginPriceText: String = "",
    var itemNumDesc: String = "",
    var itemNum: Long = 0,
    var itemPrice: Long = 0,
    var minusEnable: Boolean = false,
    var plusEnable: Boolean = true,
    var select: Boolean = false,
    var enable: Boolean = true,
    var selectDrawableID: Int = 0,
    var pItemId: Long = 0,
    var itemId: Long = 0,
    var supplierId: Long = 0,
    var exhibitionId: Long = 0,
    var providerId: Long = 0,
    var inventory: Long = 0,
    var hasFreightInsurance: Boolean = false
) :
    IShoppingCartModelType {
    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_goods
    }

    /**
     * Each callback receives the row model itself, so handlers read ids such as itemId or
     * supplierId directly from it.
     */
    interface OnItemEventListener {
        fun onReduceClick(m: ShoppingCartGoodsVhModel)
        fun onIncreaseClick(m: ShoppingCartGoodsVhModel)
        fun onDeleteClick(m: ShoppingCartGoodsVhModel)
        fun onSelect(m: ShoppingCartGoodsVhModel)
        fun gotoGoodsDetail(m: ShoppingCartGoodsVhModel)
    }
}
