/*
 * One popup advert entry as returned by the server.
 */
package com.lorsato.main.bean

class NewUserBanner(
    val advertId: Long,
    val advertName: String?,
    val advertImage: String?,
    val linkType: Int,
    val linkUrl: String?
)
