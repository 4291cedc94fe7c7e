package com.lorsato.home.bean

/**
 * 提示信息 [AutoCouponBean]
 */
class AutoCouponMessageBean(


    /**
     * 提示文本
     */
    val info: String? = null

)
