package com.lorsato.order.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.order.BindingVariables
import com.lorsato.order.model.ConfirmAddressVhModel
import com.lorsato.order.model.ConfirmNoAddressVhModel
import com.lorsato.order.model.ConfirmStatisticsVhModel
import com.lorsato.order.model.IOrderModelType

/**
 * Rows of the confirm page (notice, address, stall rows, statistics); each row's layout is its
 * view type.
 */
class OrderListAdapter(
    private val listener: OrderListActionListener
) : BaseBindingAdapter<IOrderModelType>() {

    /**
     * Rows without clicks ignore the listener variable.
     */
    override fun onCreateItem(dataBinding: ViewDataBinding) {
        dataBinding.setVariable(BindingVariables.listener, listener)
    }

    override fun onBindItem(dataBinding: ViewDataBinding, item: IOrderModelType) {
        // Every confirm row layout must name its variable model, because the return value of
        // setVariable is ignored here.
        dataBinding.setVariable(BindingVariables.model, item)
    }

    /**
     * One object serves the callbacks of all three row types.
     */
    interface OrderListActionListener : ConfirmNoAddressVhModel.OnItemEventListener,
        ConfirmAddressVhModel.OnItemEventListener, ConfirmStatisticsVhModel.OnItemEventListener
}
