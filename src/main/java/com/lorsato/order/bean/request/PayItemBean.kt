/*
 * A serializable PayBean line item that gives which item and how many.
 */
package com.lorsato.order.bean.request

import java.io.Serializable

class PayItemBean : Serializable {
    var itemId = 0L
    var itemNum = 0L
}
