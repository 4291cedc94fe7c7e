/*
 * Lists home popup kinds with a type code and a priority; desc lacks val, so it is not stored.
 */
package com.lorsato.home.model

enum class HomePopupType(val type: Int, val priority: Int, desc: String) {

    /**新人广告弹窗*/
    NEW_USER(1, 0, "新人广告弹窗"),

    /**补券弹窗接口*/
    USER_REISSUE(2, 10, "补券弹窗接口"),

    /**自动发券弹窗*/
    AUTO_COUPON(3, 5, "自动发券弹窗"),

    /**口令弹窗*/
    COMMAND_ALERT(4, 15, "口令弹窗")

}
