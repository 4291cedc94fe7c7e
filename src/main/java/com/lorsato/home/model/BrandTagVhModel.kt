/*
 * Holds the text of one brand tag for its layout.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class BrandTagVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_brand_tag_item

    var desc: String = ""
}
