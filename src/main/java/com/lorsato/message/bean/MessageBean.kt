/*
 * Message page payload: optional summary and banner strings plus a non-null list of entries.
 */
package com.lorsato.message.bean

class MessageBean(
    val service: String? = null,
    val order: String? = null,
    val afterOrder: String? = null,
    val bannerUrl: String? = null,
    val bannerRoute: String? = null,
    val list: List<MessageItemInfoBean>
)
