/*
 * Name and park id of one exhibition listed on a coupon template.
 */
package com.lorsato.shoppingcart.bean

class ExhibitionInfoBean(
        val exhibitionName: String, //名
        val exhibitionParkId: Long //id
)
