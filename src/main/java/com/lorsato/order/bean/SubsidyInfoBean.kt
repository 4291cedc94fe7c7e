package com.lorsato.order.bean

/**
 *@description：定金阶段订单确认页有补贴时，新增的金额介绍
 */
class SubsidyInfoBean(
    /**
     *  是否应用补贴 true：应用
     */
    val subsidyFlag: Boolean = false,
    /**
     *  补贴金额
     */
    val amount: Long = 0,
    /**
     *  描述
     */
    val desc: String? = null
)
