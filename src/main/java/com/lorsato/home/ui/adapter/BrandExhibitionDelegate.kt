/*
 * Handles rows of the brand exhibition layout: on creation it installs a TagListAdapter in the
 * row's list, and on each bind it fills that adapter with the model's tags.
 */
package com.lorsato.home.ui.adapter

import com.lorsato.common.base.recycler.ItemDelegate
import com.lorsato.home.R
import com.lorsato.home.binding.BrandExhibitionVhBaseBinding
import com.lorsato.home.model.BrandExhibitionVhModel

class BrandExhibitionDelegate: ItemDelegate<BrandExhibitionVhBaseBinding, BrandExhibitionVhModel> {
    /**
     * If the list holds any other adapter, the as? cast yields null and the tags are skipped.
     */
    override fun onBindVH(binding: BrandExhibitionVhBaseBinding, m: BrandExhibitionVhModel) {
        (binding.list.adapter as? TagListAdapter)?.setData(m.tags)
    }

    override fun onCreateVH(binding: BrandExhibitionVhBaseBinding) {
        binding.list.adapter = TagListAdapter()
    }

    override fun getViewType(): Int = R.layout.home_brand_exhibition_item
}
