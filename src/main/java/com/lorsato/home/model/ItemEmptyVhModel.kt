/*
 * Empty-state row for the home list; emptyDesc stays null until set.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class ItemEmptyVhModel : IHomeModelType {

    override fun getViewType(): Int = R.layout.home_list_empty_layout

    var emptyDesc: String ? = null
}
