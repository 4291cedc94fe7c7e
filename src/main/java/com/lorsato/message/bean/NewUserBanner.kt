/*
 * One advert with a non-null id, name, image, link type and link URL.
 */
package com.lorsato.message.bean

class NewUserBanner(
    val advertId: Long,
    val advertName: String,
    val advertImage: String,
    val linkType: Int,
    val linkUrl: String
)
