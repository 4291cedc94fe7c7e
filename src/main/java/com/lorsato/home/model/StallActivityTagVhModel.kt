/*
 * Holds the text of one activity tag shown on a stall.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class StallActivityTagVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_activity_tag_item

    var desc: String = ""
}
