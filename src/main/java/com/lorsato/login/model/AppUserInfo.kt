/*
 * Plain mutable record of the signed-in user, where every property has a non-null default; @Keep
 * preserves the field names that Gson maps by.
 */
package com.lorsato.login.model

import androidx.annotation.Keep

/**
 * 本地保存的登录用户信息（Gson 序列化）；id 为 0 表示未登录。
 */
@Keep
class AppUserInfo {
    var id: Long = 0
    var name: String = ""
    var mobile: String = ""
    var avatar: String = ""
    var token: String = ""
    var greatsale: Int = 0
    var payOrderOpenId: String = ""
    var unionId: String = ""
    var newUserFlag: Int = 0
    var hasCache: Boolean = false
}
