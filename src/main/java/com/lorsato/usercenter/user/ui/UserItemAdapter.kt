/*
 * Adapter for all user center rows. It registers delegates for the menu config, banner and
 * activity sections, gives each one the same listener, and binds every row with that listener and
 * with the row under both item and model. Banner rows start their pager's auto scroll when
 * attached to the window and stop it when detached, so offscreen banners do not keep scrolling.
 */
package com.lorsato.usercenter.user.ui

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.common.base.recycler.ItemDelegateManager
import com.lorsato.usercenter.databinding.UserAdBannerBinding
import com.lorsato.usercenter.user.model.IUserVhModelType
import com.lorsato.usercenter.user.model.UserActivityVTD
import com.lorsato.usercenter.user.model.UserActivityVhModel
import com.lorsato.usercenter.user.model.UserAdBannerItemVhModel
import com.lorsato.usercenter.user.model.UserAdBannerVTD
import com.lorsato.usercenter.user.model.UserInfoVhModel
import com.lorsato.usercenter.user.model.UserMenuConfigVTD
import com.lorsato.usercenter.user.model.UserMenuItemVhModel
import com.lorsato.usercenter.user.model.UserOrderVhModel
import com.lorsato.usercenter.BR

class UserItemAdapter(private val listener: UserItemListener) : BaseBindingAdapter<IUserVhModelType>() {

    /**
     * A single interface that covers every row's events, so the fragment passes one object that
     * also works for MenuItemBinder and ActivityItemBinder.
     */
    interface UserItemListener : UserInfoVhModel.OnItemEventListener,
        UserAdBannerItemVhModel.OnItemEventListener,
        UserOrderVhModel.OnItemEventListener,
        UserMenuItemVhModel.OnItemEventListener,
        MenuItemBinder.MenuItemListener,
        UserActivityVhModel.OnItemEventListener,
        ActivityItemBinder.ActivityItemListener

    override fun registerDelegates(manager: ItemDelegateManager<IUserVhModelType>) {
        // Runs the base registration first, then adds the three section delegates.
        super.registerDelegates(manager)
        manager.addDelegate(UserMenuConfigVTD(listener))
        manager.addDelegate(UserAdBannerVTD(listener))
        manager.addDelegate(UserActivityVTD(listener))
    }

    override fun onCreateItem(binding: ViewDataBinding) {
        // Set once for each created binding. Rebinding during scrolling only changes the row
        // variables.
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, item: IUserVhModelType) {
        binding.setVariable(BR.item, item)
        // The info, order, menu and banner rows name their variable model; only the activity row uses item.
        binding.setVariable(BR.model, item)
    }

    override fun onViewAttachedToWindow(holder: BaseBindingAdapter.BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding
        if (binding is UserAdBannerBinding) {
            binding.viewPager.startAutoScroll()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingAdapter.BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding = holder.binding
        if (binding is UserAdBannerBinding) {
            binding.viewPager.stopAutoScroll()
        }
    }

}
