/*
 * Binds a goods row. Creation does nothing, and each bind runs the swipe layout through expand and
 * quick close before it sets the model.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.common.base.recycler.ItemDelegate
import com.lorsato.shoppingcart.R
import com.lorsato.shoppingcart.databinding.ShoppingCartGoodsVhBinding

class ShoppingCartGoodsVTD : ItemDelegate<ShoppingCartGoodsVhBinding, ShoppingCartGoodsVhModel> {
    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_goods
    }

    override fun onCreateVH(binding: ShoppingCartGoodsVhBinding) {
    }

    override fun onBindVH(binding: ShoppingCartGoodsVhBinding, m: ShoppingCartGoodsVhModel) {
        // Ending each bind with quickClose leaves a recycled row closed, even if it was swiped
        // open for an earlier item.
        binding.swipeLayout.smoothExpand()
        binding.swipeLayout.quickClose()
        binding.setModel(m)
    }
}
