package com.lorsato.usercenter.user.bean

/**
 * 当前新乐园位列表
 */
class NewParkItemInfo(
    val exhibitionPitemInfoVO: List<NewParkItem>? = null,
    val newParkRoute: String? = null
) {
}
