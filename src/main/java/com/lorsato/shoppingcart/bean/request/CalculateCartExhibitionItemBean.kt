/*
 * Serializable request entry giving one item's id and quantity, both defaulting to zero.
 */
package com.lorsato.shoppingcart.bean.request

import java.io.Serializable

class CalculateCartExhibitionItemBean : Serializable {

    var itemId: Long = 0
    var itemNum: Long = 0

}
