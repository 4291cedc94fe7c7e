/*
 * List model whose view type is the empty-item layout id, carrying an optional description.
 */
package com.lorsato.message.model

import com.alvera.message.R

class ItemEmptyVhModel : IMessageModelType {
    override fun getViewType(): Int = R.layout.message_item_empty_layout
    var emptyDesc: String? = null
}
