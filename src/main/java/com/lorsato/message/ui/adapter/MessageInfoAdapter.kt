/*
 * Binds message-info rows through data binding: the click listener is set once, when a row's
 * binding is created, and each item is set as the row's model whenever it is bound, so reused rows
 * keep the listener but show the new item.
 */
package com.lorsato.message.ui.adapter

import androidx.databinding.ViewDataBinding
import com.alvera.message.BR
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.message.model.IMessageModelType
import com.lorsato.message.model.MessageInfoVhModel

class MessageInfoAdapter(
    private val listener: OnInfoClickListener
) : BaseBindingAdapter<IMessageModelType>() {

    override fun onCreateItem(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onBindItem(binding: ViewDataBinding, item: IMessageModelType) {
        binding.setVariable(BR.model, item)
    }

    interface OnInfoClickListener : MessageInfoVhModel.OnItemEventListener
}
