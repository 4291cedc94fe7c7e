/*
 * Items from another exhibition park, nested in ExhibitionCouponPromotionBean; the list starts
 * empty.
 */
package com.lorsato.shoppingcart.bean.request

import java.util.ArrayList

class OtherExhibitionItemBean {

    var exhibitionParkId: Long = 0
    val itemInfoList: ArrayList<ExhibitionCouponPromotionItemBean> = ArrayList()

}
