/*
 * Handles rows of the stall layout view type, each holding two nested lists: goods, shown by a
 * StallGoodsBinder that reports to the given listener, and tags, shown by a TagListAdapter.
 */
package com.lorsato.home.ui.adapter

import com.lorsato.common.base.recycler.ItemDelegate
import com.lorsato.home.R
import com.lorsato.home.binding.StallLayoutItemBinding
import com.lorsato.home.model.StallLayoutVhModel

class StallLayoutDelegate(private val listener: StallGoodsBinder.StallGoodsListener) : ItemDelegate<StallLayoutItemBinding, StallLayoutVhModel> {
    // The nested adapters are created once per view holder and refilled on every bind.
    override fun onBindVH(binding: StallLayoutItemBinding, m: StallLayoutVhModel) {
        (binding.rvGoods.adapter as? StallGoodsBinder)?.setData(m.goodsList)
        (binding.rvTag.adapter as? TagListAdapter)?.setData(m.tagList)
    }

    override fun onCreateVH(binding: StallLayoutItemBinding) {
        binding.rvGoods.adapter = StallGoodsBinder(listener)
        binding.rvTag.adapter = TagListAdapter()
    }

    /**
     * The layout resource id also serves as the view type.
     */
    override fun getViewType(): Int = R.layout.home_item_stall_layout
}
