/*
 * Banner list model holding an advert's id, image and link URL, with a click callback interface;
 * its view type is the ad item layout id.
 */
package com.lorsato.message.model

import com.alvera.message.R

class MessageAdVhModel : IMessageModelType {
    override fun getViewType(): Int = R.layout.message_item_ad
    var advertId = 0L
    var advertImage: String = ""
    var linkUrl: String = ""

    interface OnItemEventListener {
        fun onBannerClick(model: MessageAdVhModel)
    }
}
