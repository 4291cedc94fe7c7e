/*
 * Holds the text of one coupon tag for its layout.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class BrandCouponTagVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_brand_coupon_tag_item

    var desc: String = ""
}
