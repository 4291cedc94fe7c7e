/*
 * Renders the ad banner row as an infinite view pager with a page indicator. onCreateVH attaches a
 * BannerAdapter to the pager once. Each onBindVH replaces that adapter's page models, sets the
 * adapter on the pager again, rebinds the indicator, and shows the indicator only when there is
 * more than one banner. BannerAdapter inflates a fresh data-bound page for each position and gives
 * every page the same click listener.
 */
package com.lorsato.usercenter.user.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorsato.common.base.recycler.ItemDelegate
import com.lorsato.usercenter.R
import com.lorsato.usercenter.databinding.UserAdBannerBinding
import com.lorsato.usercenter.databinding.UserAdBannerItemBinding
import com.lorsato.usercenter.user.ui.UserItemAdapter
import com.lorsato.viewpager.infiniteviewpager.InfinitePagerAdapter

class UserAdBannerVTD(private val listener: UserItemAdapter.UserItemListener) :
    ItemDelegate<UserAdBannerBinding, UserAdBannerVhModel> {
    override fun getViewType(): Int {
        return R.layout.usercenter_user_ad_banner
    }

    override fun onBindVH(binding: UserAdBannerBinding, m: UserAdBannerVhModel) {
        // If onCreateVH has not installed a BannerAdapter, the method returns before anything is
        // bound.
        val bannerAdapter = binding.viewPager.adapter as? BannerAdapter ?: return
        bannerAdapter.setImgList(m.bannerList)
        binding.viewPager.adapter = bannerAdapter
        binding.indicator.setViewPager(binding.viewPager)
        // For example, zero or one banner hides the indicator, while two or more banners show it.
        if(m.bannerList.size <= 1){
            binding.indicator.visibility = View.GONE
        }else{
            binding.indicator.visibility = View.VISIBLE
        }
    }

    override fun onCreateVH(binding: UserAdBannerBinding) {
        binding.viewPager.adapter = BannerAdapter(listener)
    }

    class BannerAdapter(private val onBannerClickListener: UserItemAdapter.UserItemListener) :
        InfinitePagerAdapter() {

        /**
         * Holds its own copy of the page models. setImgList clears it and copies the new list in,
         * so later changes to the caller's list do not reach it.
         */
        private val modelList = arrayListOf<UserAdBannerItemVhModel>()

        fun setImgList(list: List<UserAdBannerItemVhModel>) {
            modelList.clear()
            modelList.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * The position indexes modelList directly, so it must lie in 0 until getItemCount(). Every
         * call inflates a new view.
         */
        override fun getView(position: Int, parent: ViewGroup?): View {
            val binding = DataBindingUtil.inflate<UserAdBannerItemBinding>(
                LayoutInflater.from(parent?.context),
                R.layout.usercenter_user_ad_banner_item,
                parent,
                false
            )
            binding.setModel(modelList[position])
            binding.setListener(onBannerClickListener)
            // Applies the bindings right away, so the returned view already shows the model.
            binding.executePendingBindings()
            return binding.root
        }

        override fun getItemCount(): Int {
            return modelList.size
        }
    }
}
