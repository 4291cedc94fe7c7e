/*
 * Shows a cart row holding a swipeable ad carousel. At creation the delegate gives each view
 * holder one BannerAdapter. Each bind refills that adapter from the row model's bannerList, then
 * shows the page indicator only when there are at least two banners. The adapter inflates a
 * data-bound page per item and gives every page the same click listener.
 */
package com.lorsato.shoppingcart.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorsato.common.base.recycler.ItemDelegate
import com.lorsato.shoppingcart.R
import com.lorsato.shoppingcart.databinding.ShoppingCartAdBannerItemVhBinding
import com.lorsato.shoppingcart.databinding.ShoppingCartAdBannerVhBinding
import com.lorsato.shoppingcart.ui.ShoppingCartUiEvents
import com.lorsato.viewpager.infiniteviewpager.InfinitePagerAdapter

class ShoppingCartAdBannerVTD(private val listener: ShoppingCartUiEvents.OnBannerClickListener)
    : ItemDelegate<ShoppingCartAdBannerVhBinding, ShoppingCartAdBannerVhModel> {

    override fun getViewType(): Int {
        return R.layout.shopping_cart_item_ad_banner
    }

    override fun onCreateVH(binding: ShoppingCartAdBannerVhBinding) {
        binding.viewPager.adapter = BannerAdapter(listener)
    }

    override fun onBindVH(binding: ShoppingCartAdBannerVhBinding, m: ShoppingCartAdBannerVhModel) {
        // Returns without binding if the pager's adapter is not a BannerAdapter, so the row keeps
        // whatever pages it had.
        val adapter = binding.viewPager.adapter as? BannerAdapter ?: return
        adapter.setImgList(m.bannerList)
        binding.viewPager.adapter = adapter
        // For example, one banner hides the indicator and three banners show it; an empty list
        // also hides it.
        if (m.bannerList.size <= 1) {
            binding.indicator.visibility = View.GONE
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
        // The indicator is attached again on every bind, after the adapter already holds the new
        // list.
        binding.indicator.setViewPager(binding.viewPager)
    }

    class BannerAdapter(private val onBannerClickListener: ShoppingCartUiEvents.OnBannerClickListener) :
        InfinitePagerAdapter() {
        /**
         * Filled only by setImgList, so a position passed to getView indexes straight into this
         * list.
         */
        private val modelList = mutableListOf<ShoppingCartAdBannerItemVhModel>()

        /**
         * Inflates a new page on each call and reuses no earlier view; position must be below
         * modelList.size.
         */
        override fun getView(position: Int, container: ViewGroup?): View {
            val binding: ShoppingCartAdBannerItemVhBinding = DataBindingUtil.inflate(
                LayoutInflater.from(container?.context),
                R.layout.shopping_cart_item_ad_banner_item,
                container,
                false
            )
            binding.setModel(modelList[position])
            binding.setListener(onBannerClickListener)
            binding.executePendingBindings()
            return binding.root
        }

        override fun getItemCount(): Int {
            return modelList.size
        }

        /**
         * Copies the elements instead of keeping the caller's list, so later changes to bannerList
         * only appear after the next bind.
         */
        fun setImgList(list: List<ShoppingCartAdBannerItemVhModel>) {
            modelList.clear()
            modelList.addAll(list)
            notifyDataSetChanged()
        }
    }
}
