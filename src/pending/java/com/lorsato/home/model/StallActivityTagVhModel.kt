package com.lorsato.home.model

import com.lorsato.home.R

/**
 * Activity tag text shown on stall goods.
 */
class StallActivityTagVhModel : IHomeModelType {
    override val viewType: Int = R.layout.home_activity_tag_item

    var desc: String = ""
}
