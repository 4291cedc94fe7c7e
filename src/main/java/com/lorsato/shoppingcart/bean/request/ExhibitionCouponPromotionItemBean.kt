/*
 * Item triple of id, quantity and price, all required at construction.
 */
package com.lorsato.shoppingcart.bean.request

class ExhibitionCouponPromotionItemBean(
        val pitemId: Long,
        val pitemNum: Long,
        val pitemPrice: Long
)
