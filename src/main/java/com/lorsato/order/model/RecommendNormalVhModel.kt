/*
 * A recommend row that shares every base field and only returns the order_recommend_normal_item
 * layout.
 */
package com.lorsato.order.model

import com.lorsato.order.R

class RecommendNormalVhModel : IRecommendVhModel() {
    override fun getViewType(): Int =
        R.layout.order_recommend_normal_item
}
