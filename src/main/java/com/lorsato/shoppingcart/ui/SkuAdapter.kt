/*
 * Binding adapter for the attribute lists of the SKU picker, sharing one listener across rows like
 * ShoppingCartAdapter: set once at row creation, with the model set at each bind.
 */
package com.lorsato.shoppingcart.ui

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.common.base.recycler.ItemDelegateManager
import com.lorsato.shoppingcart.BR
import com.lorsato.shoppingcart.model.Attr2VTD
import com.lorsato.shoppingcart.model.IShoppingCartModelType

/**
 * 规格列表（第一属性或第二属性的行）；第二属性行的数量输入由 Attr2VTD 报告。
 */
class SkuAdapter(private val listener: SkuSelectFragment.Listener) : BaseBindingAdapter<IShoppingCartModelType>() {

    override fun registerDelegates(manager: ItemDelegateManager<IShoppingCartModelType>) {
        super.registerDelegates(manager)
        // Only the second-attribute delegate is added here, and it gets the listener for count
        // input.
        manager.addDelegate(Attr2VTD(listener))
    }

    override fun onCreateItem(dataBinding: ViewDataBinding) {
        dataBinding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(dataBinding: ViewDataBinding, item: IShoppingCartModelType) {
        dataBinding.setVariable(BR.model, item)
    }
}
