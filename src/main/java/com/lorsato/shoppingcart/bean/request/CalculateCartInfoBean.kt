/*
 * Serializable cart calculation request with two fixed constant fields and an initially empty
 * exhibition list.
 */
package com.lorsato.shoppingcart.bean.request

import java.io.Serializable
import java.util.ArrayList

class CalculateCartInfoBean : Serializable {

    val subBizType: Int = 331
    val cartVersion = 2
    val exhibitionItemList: ArrayList<CalculateCartExhibitionBean> = ArrayList()

}
