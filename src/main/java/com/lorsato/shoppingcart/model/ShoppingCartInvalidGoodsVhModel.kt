/*
 * Holds one invalid goods row in the cart: its name, image URL and description, its ids and
 * quantity, and whether to show an error message. It maps to the invalid-goods layout. The
 * listener hands this same model back on delete or on tap, so a handler can read the ids it needs.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartInvalidGoodsVhModel(var goodsName: String = "",
                                      var goodsUrl: String = "",
                                      var desc: String = "",
                                      var exhibitionParkId: Long = 0,//商品参展园区
                                      var itemId: Long = 0,          //商品id
                                      var itemNum: Long = 0,         //商品数量
                                      var showError: Boolean = false,//是否显示价格或者其他异常
                                      var errorInfo: String = "",    //异常信息
                                      var pItemId: Long = 0,         //商品sku
                                      var supplierId: Long = 0,      //供应商Id
                                      var exhibitionId: Long = 0,    //参展Id
                                      var providerId: Long = 0) : IShoppingCartModelType {      //商品所属商家ID

    /**
     * The layout resource id is also the view type, so each row model picks its own layout.
     */
    override fun getViewType(): Int = R.layout.shopping_cart_item_invalid_goods

    interface OnItemEventListener {
        fun onInvalidDeleteClick(model: ShoppingCartInvalidGoodsVhModel)
        fun onInvalidGoodsClick(model: ShoppingCartInvalidGoodsVhModel)
    }
}
