/*
 * Turns category view-holder models into data-binding rows on top of the shared
 * BaseBindingAdapter. One listener object, which combines the item event interfaces of five
 * models, is stored in each row's binding once when the row is created. The model variable is set
 * again on every bind. An ad banner delegate is added after the base delegates, and ad banner rows
 * run their pager's auto scroll only while attached to the window.
 */
package com.lorsato.category.ui

import androidx.databinding.ViewDataBinding

import com.lorsato.category.BindingVariables
import com.lorsato.category.binding.AbstractAdBannerBinding
import com.lorsato.category.model.CategoryAdBannerItemVhModel
import com.lorsato.category.model.CategoryAdBannerVTD
import com.lorsato.category.model.CategoryBannerVhModel
import com.lorsato.category.model.CategoryBrandVhModel
import com.lorsato.category.model.CategoryErrorVhModel
import com.lorsato.category.model.CategoryInfoVhModel
import com.lorsato.category.model.ICategoryVhModelType
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.common.base.recycler.ItemDelegateManager

class CategoryAdapter(private val listener: CategoryItemListener) : BaseBindingAdapter<ICategoryVhModelType>() {
    /**
     * One implementation has to handle clicks from all five row kinds, because every row of this
     * adapter shares the single instance passed to the constructor.
     */
    interface CategoryItemListener : CategoryInfoVhModel.OnItemEventListener,
        CategoryBrandVhModel.OnItemEventListener,
        CategoryErrorVhModel.OnItemEventListener,
        CategoryBannerVhModel.OnItemEventListener,
        CategoryAdBannerItemVhModel.OnItemEventListener

    override fun registerDelegates(manager: ItemDelegateManager<ICategoryVhModelType>) {
        super.registerDelegates(manager)
        // The base delegates are registered first, so the ad banner delegate is added after them.
        manager.addDelegate(CategoryAdBannerVTD(listener))
    }

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BindingVariables.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, m: ICategoryVhModelType) {
        binding.setVariable(BindingVariables.model, m)
    }

    /**
     * Auto scroll starts only when an ad banner row becomes attached to the window, and the
     * matching detach below stops it again.
     */
    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding
        if (binding is AbstractAdBannerBinding) {
            binding.pager.startAutoScroll()
        }
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding = holder.binding
        if (binding is AbstractAdBannerBinding) {
            binding.pager.stopAutoScroll()
        }
    }

}
