package com.lorsato.category.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorsato.category.R
import com.lorsato.category.binding.AbstractAdBannerBinding
import com.lorsato.category.binding.AbstractAdBannerItemBinding
import com.lorsato.common.base.recycler.ItemDelegate
import com.lorsato.viewpager.infiniteviewpager.InfinitePagerAdapter

/**
 * Binds the ad banner row at the top of the category content to an infinite pager plus its page
 * indicator; each page is a category_ad_banner_item whose clicks go to the listener.
 */
class CategoryAdBannerVTD(private val listener: CategoryAdBannerItemVhModel.OnItemEventListener) :
    ItemDelegate<AbstractAdBannerBinding, CategoryAdBannerVhModel> {

    /**
     * The layout id serves as the view type, so it must not be shared with another delegate.
     */
    override fun getViewType(): Int {
        return R.layout.category_ad_banner
    }

    /**
     * One BannerAdapter per holder; later binds only swap its list.
     */
    override fun onCreateVH(db: AbstractAdBannerBinding) {
        // The adapter is created once per holder, and onBindVH relies on finding it here.
        db.pager.adapter = BannerAdapter(listener)
    }

    override fun onBindVH(db: AbstractAdBannerBinding, item: CategoryAdBannerVhModel) {
        // If the pager holds no BannerAdapter, the bind is skipped and the pager keeps its old
        // pages.
        val bannerAdapter = db.pager.adapter as? BannerAdapter ?: return
        // A fresh copy is taken on every bind, so a recycled holder shows only the new item's
        // banners.
        bannerAdapter.setImgList(item.bannerList)
        // Setting the adapter again and re-attaching the indicator makes both pick up the new count.
        db.pager.adapter = bannerAdapter
        db.indicator.setViewPager(db.pager)
        // Nothing to page between with zero or one banner.
        db.indicator.visibility = if (item.bannerList.size <= 1) View.GONE else View.VISIBLE
    }

    /**
     * Pager adapter over a copy of the banner list; inflates a fresh page view per request.
     */
    class BannerAdapter(private val listener: CategoryAdBannerItemVhModel.OnItemEventListener) :
        InfinitePagerAdapter() {

        private val modelList = arrayListOf<CategoryAdBannerItemVhModel>()

        /**
         * The banners are copied into the adapter's own list, so later changes to the caller's
         * list only appear after the next call.
         */
        fun setImgList(list: List<CategoryAdBannerItemVhModel>) {
            modelList.clear()
            modelList.addAll(list)
            notifyDataSetChanged()
        }

        override fun getView(position: Int, parent: ViewGroup?): View {
            val binding = DataBindingUtil.inflate<AbstractAdBannerItemBinding>(
                LayoutInflater.from(parent?.context),
                R.layout.category_ad_banner_item,
                parent,
                false
            )
            // position must be in 0 until getItemCount(); any other value throws
            // IndexOutOfBoundsException.
            binding.setModel(modelList[position])
            binding.setListener(listener)
            // Applies the bindings now rather than on the next frame, so the returned page is
            // already filled.
            binding.executePendingBindings()
            return binding.root
        }

        override fun getItemCount(): Int {
            return modelList.size
        }
    }
}
