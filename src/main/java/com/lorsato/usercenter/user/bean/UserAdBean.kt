package com.lorsato.usercenter.user.bean

/**
 * Advert-list entry for the mine page: top banners and the common-tools menu.
 */
class UserAdBean(
    val myBanner: List<UserAdItemBean>? = null,
    val myCommonTools: List<UserAdItemBean>? = null
)

/**
 * One banner or tool entry; advertId defaults to 0 and the strings to null.
 */
class UserAdItemBean(
    val advertId: Long = 0,
    val advertName: String? = null,
    val advertImage: String? = null,
    val linkUrl: String? = null
)
