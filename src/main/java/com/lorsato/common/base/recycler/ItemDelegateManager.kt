/*
 * Maps view types to delegates in a SparseArray and forwards view-holder creation and binding to
 * the one matching the type; a type with no delegate is skipped.
 */
package com.lorsato.common.base.recycler

import android.util.SparseArray
import androidx.databinding.ViewDataBinding

class ItemDelegateManager<M : ViewTyped> {

    private val delegates = SparseArray<ItemDelegate<ViewDataBinding, M>>()

    @Suppress("UNCHECKED_CAST")
    fun <X : ViewDataBinding, Y : M> addDelegate(ivd: ItemDelegate<X, Y>) {
        // The unchecked cast means later bindings and items must really be the delegate's declared
        // types.
        delegates.put(ivd.getViewType(), ivd as ItemDelegate<ViewDataBinding, M>)
    }

    fun clear() {
        delegates.clear()
    }

    fun bindViewHolder(binding: ViewDataBinding, m: M) {
        if (delegates.size() == 0) {
            return
        }
        val delegate = delegates[m.getViewType()]
        delegate?.apply { onBindVH(binding, m) }
    }

    fun createViewHolder(binding: ViewDataBinding, viewType: Int) {
        if (delegates.size() == 0) {
            return
        }
        val delegate = delegates[viewType]
        delegate?.apply { onCreateVH(binding) }
    }

}
