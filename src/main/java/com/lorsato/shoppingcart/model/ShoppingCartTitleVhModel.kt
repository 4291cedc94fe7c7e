/*
 * Cart title row with title, address and the finish/edit visibility flags. Its callbacks report
 * taps on finish, edit or the address.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.shoppingcart.R

class ShoppingCartTitleVhModel : IShoppingCartModelType {

    override fun getViewType(): Int = R.layout.shopping_cart_title

    var showFinish: Boolean = false
    var title: String = "进货车(42)"
    var address: String = "配送至: 示例大厦1号楼"
    var showEdit: Boolean = true

    interface OnItemEventListener {
        fun onFinishClick()
        fun onEditClick()
        fun onAddressClick()
    }
}
