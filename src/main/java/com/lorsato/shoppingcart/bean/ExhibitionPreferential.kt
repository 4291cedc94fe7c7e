/*
 * One entry of the price result's per-exhibition discount list, keyed by exhibition id, with all
 * amounts held as Long.
 */
package com.lorsato.shoppingcart.bean

class ExhibitionPreferential(
        /**
         * 场次id
         */
        val exhibitionId: Long,
        /**
         * 优惠金额,单位元
         */
        val preferentialAmount: Long,

        val againBuyPrice: Long,

        val againBuyPricePreferential: Long,

        val couponAmount: Long
)
