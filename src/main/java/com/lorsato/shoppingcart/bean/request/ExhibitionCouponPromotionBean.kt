/*
 * Promotion request for one exhibition park, holding its own items plus items grouped under other
 * exhibitions; both lists start empty.
 */
package com.lorsato.shoppingcart.bean.request

import java.util.ArrayList

class ExhibitionCouponPromotionBean {

    var exhibitionParkId: Long = 0
    val subBizType: Int = 331
    val itemInfoList: ArrayList<ExhibitionCouponPromotionItemBean> = ArrayList()
    val otherExhibitionItemList: ArrayList<OtherExhibitionItemBean> = ArrayList()

}
