package com.lorsato.login.bean

/**
 * 登录时 返回的用户的基础信息
 */
class LoginInfoDTO(
    val cuserId: Long = 0L,
    val avatar: String? = null,
    val nickname: String? = null,
    var greatsale: Int = 0,
    var mobile: Long = 0L,
    var openId: String? = null,
    var unionId: String? = null
)
