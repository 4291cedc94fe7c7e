/*
 * Response data holding the link to jump to, possibly null.
 */
package com.lorsato.login.bean

class JumpBean(
    val linkUrl: String?
)
