/*
 * Supplies banner pages to an infinite pager: setImgList swaps in a new list and notifies the
 * pager, and getView inflates a fresh data-bound page for each position, bound to that item's
 * model and the shared click listener.
 */
package com.lorsato.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorsato.home.R
import com.lorsato.home.binding.BannerItemVhBinding
import com.lorsato.home.model.BannerItemVhModel
import com.lorsato.viewpager.infiniteviewpager.InfinitePagerAdapter

class BannerAdapter(private val onBannerClickListener: BannerClickListener) : InfinitePagerAdapter() {

    private val items = mutableListOf<BannerItemVhModel>()
    override fun getItemCount(): Int = items.size

    override fun getView(position: Int, group: ViewGroup?): View {
        val itemBinding = DataBindingUtil.inflate<BannerItemVhBinding>(
            LayoutInflater.from(group?.context),
            R.layout.home_item_banner_item, group, false
        )
        // The position must lie within 0 until getItemCount, or the list lookup throws.
        itemBinding.setModel(items[position])
        itemBinding.setListener(onBannerClickListener)
        // Applies the bindings now, so the returned view already shows the model.
        itemBinding.executePendingBindings()
        return itemBinding.root
    }

    fun setImgList(list: List<BannerItemVhModel>) {
        items.clear()
        // The items are copied in, so later changes to the caller's list do not reach the pager.
        items.addAll(list)
        notifyDataSetChanged()
    }

    interface BannerClickListener: BannerItemVhModel.OnItemEventListener
}
