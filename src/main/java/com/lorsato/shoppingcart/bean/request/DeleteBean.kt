/*
 * Request listing item ids to delete, appended to an initially empty list.
 */
package com.lorsato.shoppingcart.bean.request

import java.util.ArrayList

class DeleteBean {

    val itemIdList: ArrayList<Long> = ArrayList()

}
