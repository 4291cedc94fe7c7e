/*
 * One message entry; every field is optional, and newMessage defaults to false.
 */
package com.lorsato.message.bean

class MessageItemInfoBean(
    val route: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val time: String? = null,
    val tag: String? = null,
    val newMessage: Boolean = false,
    val desc: String? = null
)
