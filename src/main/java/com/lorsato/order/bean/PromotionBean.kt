/*
 * Holds a single ruleDesc string, null when not supplied.
 */
package com.lorsato.order.bean

class PromotionBean(
        val ruleDesc: String? = null
)
