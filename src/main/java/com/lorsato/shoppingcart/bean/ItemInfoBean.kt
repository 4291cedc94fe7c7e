/*
 * Recommended item on a coupon template, named with its pitemId and exhibition park id.
 */
package com.lorsato.shoppingcart.bean

class ItemInfoBean(
        val itemName: String, //商品名
        val pitemId: Long, //id
        val exhibitionParkId: Long //id
)
