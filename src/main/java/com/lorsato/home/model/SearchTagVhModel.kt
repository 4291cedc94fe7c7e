/*
 * Holds one search tag name; taps reach OnItemEventListener with the tapped item.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class SearchTagVhModel : IHomeModelType {

    override fun getViewType(): Int = R.layout.home_item_search_tag

    var tagName: String = ""

    interface OnItemEventListener { fun onSearchTagClick(item: SearchTagVhModel) }
}
