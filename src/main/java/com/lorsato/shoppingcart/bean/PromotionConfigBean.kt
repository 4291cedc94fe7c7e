/*
 * Read-only promotion settings; actionValue may be null, while conditionValue and endTime default
 * to zero.
 */
package com.lorsato.shoppingcart.bean

class PromotionConfigBean(
        val businessCode: String? = null,
        val actionValue: Long? = null,
        val ruleDesc: String? = null,
        val conditionValue: Long = 0,
        val endTime: Long = 0
)
