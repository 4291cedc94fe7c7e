/*
 * Footer row for the home list, using the shared common footer layout.
 */
package com.lorsato.home.model

import com.lorsato.home.R

class ItemFooterVhModel : IHomeModelType {
    override fun getViewType(): Int = R.layout.common_view_footer
}
