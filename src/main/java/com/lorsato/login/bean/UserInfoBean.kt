package com.lorsato.login.bean

/**
 * 获取用户的基础信息
 */
class UserInfoBean(
    val cuserId: Long = 0L,
    /**
     * 头像
     */
    val avatar: String?,

    /**
     * 昵称
     */
    val name: String?,

    /**
     * 手机号
     */
    var mobile: String?,

    /**
     * 是否为新用户
     */
    var newUserFlag: Int = 0,

    var greatsale: Int = 0
)
