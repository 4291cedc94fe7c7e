/*
 * Holds one exhibition row under a brand category, drawn with its own layout id as view type; two
 * flags pick whether end day text or end time shows.
 */
package com.lorsato.home.model

import com.lorsato.home.R
import com.lorsato.widget.countdown.OnCountdownEndListener

class BrandCategoryExhibitionVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.home_brand_category_exhibition_item

    var exhibitionId: Long = 0
    var name: String = ""
    var countDesc: String = ""
    var endTime: Long = 0
    var endDayDesc: String = ""
    var showEndDay: Boolean = false
    var showEndTime: Boolean = false
    var url: String = ""

    /**
     * Implementers must also supply the members of OnCountdownEndListener as well as handling row
     * taps.
     */
    interface OnItemEventListener: OnCountdownEndListener {
        fun onBrandExhibitionClick(item: BrandCategoryExhibitionVhModel)
    }
}
