package com.lorsato.home.bean

/**
 * 首页自动弹窗
 */
class AutoCouponBean(

        val show: Boolean = false, // true 展示 false 不展示
        val type: Int = 0, //	活动类型

        val activityId: Long = 0,// 活动id
        val message: AutoCouponMessageBean? = null,
        val image: AutoImageBean? = null

)
