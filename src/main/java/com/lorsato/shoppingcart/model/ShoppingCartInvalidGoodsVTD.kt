/*
 * Binds an invalid-goods row the same way the goods delegate does. Creation does nothing, and each
 * bind expands and then quick-closes the swipe layout before setting the model.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.common.base.recycler.ItemDelegate
import com.lorsato.shoppingcart.R
import com.lorsato.shoppingcart.databinding.ShoppingCartInvalidGoodsBinding

class ShoppingCartInvalidGoodsVTD : ItemDelegate<ShoppingCartInvalidGoodsBinding, ShoppingCartInvalidGoodsVhModel> {
    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_invalid_goods
    }

    override fun onCreateVH(binding: ShoppingCartInvalidGoodsBinding) {
    }

    override fun onBindVH(binding: ShoppingCartInvalidGoodsBinding, m: ShoppingCartInvalidGoodsVhModel) {
        // Closing the swipe layout on every bind keeps a recycled row from showing an earlier
        // item's open state.
        binding.swipeLayout.smoothExpand()
        binding.swipeLayout.quickClose()
        binding.setModel(m)
    }
}
