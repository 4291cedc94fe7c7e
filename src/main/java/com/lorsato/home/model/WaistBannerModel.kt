/*
 * Holds one banner's page id, image, link type and link target.
 */
package com.lorsato.home.model

class WaistBannerModel(
    var pageId: Long = 0,
    var advertImage: String = "",
    var linkType: Int = 0,
    var linkUrl: String = ""
)
