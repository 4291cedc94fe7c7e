/*
 * Holds the mutable display state for one recommended-product row, and each concrete subclass only
 * picks a layout through getViewType. The nested listener hands the whole model back on an item
 * tap or a favourite tap.
 */
package com.lorsato.order.model

import android.text.SpannableString
import com.lorsato.order.R

abstract class IRecommendVhModel : IOrderModelType {
    var pItemId: Long = 0L
    var showFeeInsuranceFlag: Boolean = false
    var skuDesc: String = ""
    var activityDesc: String = ""
    var priceDesc: String = ""

    var limitPrice: String = ""
    var limitPriceDesc: String = ""
    var router = "" //跳转链接
    /**
     * This is a drawable resource id, not an image URL like image, and it defaults to
     * order_collection.
     */
    var collectionDrawableId: Int = R.drawable.order_collection
    var price = "" //推荐商品自己的价格
    var supplyPrice = "" //供货价
    var originalPrice = "" //原价
    var image: String = "" //商品图片
    /**
     * Starts as an empty SpannableString, so the title is never null before it is filled.
     */
    var title: SpannableString = SpannableString("") //标题
    var skuImage1: String = ""
    var skuImage2: String = ""
    var skuImage3: String = ""
    var collection = false //是否收藏该商品
    var showSaleNum = true //是否展示销售数量
    var saleNumDesc = "" //销量描述
    var showSellOut = false //是否售罄
    var showSku = false //是否多规格
    var showOffTheShelf = false//是否下架

    /**
     * Callbacks take the base type, so one listener can serve every recommend subclass.
     */
    interface OnItemEventListener {
        fun onItemClick(model: IRecommendVhModel)
        fun onCollectionClick(model: IRecommendVhModel)
    }
}
