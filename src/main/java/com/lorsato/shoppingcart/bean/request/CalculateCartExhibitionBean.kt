/*
 * Serializable request entry holding an exhibition id and a mutable, initially empty item list.
 */
package com.lorsato.shoppingcart.bean.request

import java.io.Serializable
import java.util.ArrayList

class CalculateCartExhibitionBean : Serializable {

    var exhibitionId: Long = 0
    val itemList: ArrayList<CalculateCartExhibitionItemBean> = ArrayList()

}
