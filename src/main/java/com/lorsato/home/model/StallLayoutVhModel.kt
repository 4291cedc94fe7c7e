/*
 * Holds the data for one stall row on the home page: park, provider and supplier ids, name, logo,
 * goods and brand tags, plus its row layout.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class StallLayoutVhModel : IHomeModelType {
    /**
     * The layout resource id itself is returned as the view type value.
     */
    override fun getViewType(): Int
        = R.layout.home_item_stall_layout

    interface OnItemEventListener {
        fun onStallLayoutClick(model: StallLayoutVhModel)
    }

    var exhibitionParkId: Long = 0L
    var providerId: Long? = null
    var supplierId: Long? = null

    // 周转箱名字
    var exhibitionName: String = ""

    // 品牌logo
    var brandLogo: String = ""

    // 是否展示商品，没有商品，则只展示品牌
    var showGoods: Boolean = false

    // 商品列表
    var goodsList: MutableList<StallGoodsVhModel> = mutableListOf()

    // 品牌tags
    var tagList: MutableList<IHomeModelType> = mutableListOf()
}
