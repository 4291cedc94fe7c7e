/*
 * Binding adapter of the cart list that adds three row delegates. It gives every row binding the
 * shared event listener once at creation and the row model at each bind, and it starts or stops
 * the ad banner's auto-scroll as that row attaches to or leaves the window.
 */
package com.lorsato.shoppingcart.ui

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.common.base.recycler.ItemDelegateManager
import com.lorsato.shoppingcart.BR
import com.lorsato.shoppingcart.databinding.ShoppingCartAdBannerVhBinding
import com.lorsato.shoppingcart.model.IShoppingCartModelType
import com.lorsato.shoppingcart.model.ShoppingCartAdBannerVTD
import com.lorsato.shoppingcart.model.ShoppingCartGoodsVTD
import com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVTD

/**
 * 进货车列表：行的类型即布局，监听者在建行时设一次，模型在每次绑定时设。
 */
class ShoppingCartAdapter(private val listener: ShoppingCartUiEvents.OnItemEventListener) :
    BaseBindingAdapter<IShoppingCartModelType>() {

    /**
     * Calling super first keeps the base delegates; the banner delegate also gets the listener,
     * while the other two take none.
     */
    override fun registerDelegates(manager: ItemDelegateManager<IShoppingCartModelType>) {
        super.registerDelegates(manager)
        manager.addDelegate(ShoppingCartGoodsVTD())
        manager.addDelegate(ShoppingCartInvalidGoodsVTD())
        manager.addDelegate(ShoppingCartAdBannerVTD(listener))
    }

    override fun onCreateItem(dataBinding: ViewDataBinding) {
        dataBinding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(dataBinding: ViewDataBinding, item: IShoppingCartModelType) {
        dataBinding.setVariable(BR.model, item)
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding
        // The banner pages by itself only while its row is on screen.
        if (binding is ShoppingCartAdBannerVhBinding) binding.viewPager.startAutoScroll()
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding = holder.binding
        // Detach pairs with attach, so a recycled banner row starts scrolling again when it is
        // shown.
        if (binding is ShoppingCartAdBannerVhBinding) binding.viewPager.stopAutoScroll()
    }
}
