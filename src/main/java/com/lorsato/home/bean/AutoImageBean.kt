package com.lorsato.home.bean

/**
 * 图片信息 [AutoCouponBean]
 */
class AutoImageBean(


    /**
     * 图片地址
     */
    val url: String? = null,

    /**
     * app内部跳转路由
     */
    val router: String? = null

)
