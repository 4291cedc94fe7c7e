/*
 * Advert list response, holding the banners returned for the messageTopBanner location.
 */
package com.lorsato.message.bean

class MessageAdvertBean(
    val messageTopBanner: List<NewUserBanner>
)
