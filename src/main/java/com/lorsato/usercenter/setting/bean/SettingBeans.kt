package com.lorsato.usercenter.setting.bean

import androidx.annotation.Keep

/** WeChat bind state (/member/wx/bindInfo, /bind, /unbind entry). */
@Keep
class BindInfoBean(
    val bindStatus: Boolean = false,
    val wxName: String? = null,
    val wxAvatar: String? = null
)

/** User info after /member/user/update. */
@Keep
class UserUpdateBean(
    val cuserId: Long = 0,
    val avatar: String? = null,
    val name: String? = null,
    val mobile: String? = null
)
