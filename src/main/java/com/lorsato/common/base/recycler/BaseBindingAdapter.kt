/*
 * Keeps a list of items and shows them through data-binding view holders, one layout per view
 * type. The type an item returns reaches onCreateViewHolder and is inflated as a layout resource,
 * so it must be a layout id. Creating and binding a row run the subclass hook first, then the
 * delegate that ItemDelegateManager holds for that type. Delegates are registered on attach and
 * cleared on detach, and every incoming list passes through convertItems before it is stored or
 * matched.
 */
package com.lorsato.common.base.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 使用 DataBinding 泛型的 Adapter
 */
abstract class BaseBindingAdapter<M : ViewTyped> : RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder>() {

    private val items = mutableListOf<M>()

    /**
     * Holds delegates only while attached to a RecyclerView; outside that window rows get only the
     * subclass hooks.
     */
    private val delegates = ItemDelegateManager<M>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    /**
     * 添加 view delegate，一种类型的视图渲染委托一定需要添加，否则数据不会被填充
     */
    protected open fun registerDelegates(manager: ItemDelegateManager<M>) {
    }

    /**
     * 用来转换原始数据
     */
    protected open fun convertItems(list: List<M>): List<M> {
        return list
    }

    fun addItems(list: List<M>) {
        val innerList = convertItems(list).toMutableList()
        val oldSize = items.size
        items.addAll(innerList)
        // New rows go after the old end: with 3 items and 2 added, positions 3 and 4 are
        // announced.
        notifyItemRangeInserted(oldSize, innerList.size)
    }

    fun updateItem(vararg ms: M) {
        updateItems(ms.toList())
    }

    fun updateItems(list: List<M>) {
        val newList = convertItems(list)
        newList.forEach{
            // Matches by equals; an item not already in the list is not added, and only the first
            // equal entry is refreshed.
            if (items.contains(it)) {
                notifyItemChanged(items.indexOf(it))
            }
        }
    }

    /**
     * Returns the live backing list, so later changes show through it.
     */
    fun getItems(): List<M> {
        return items
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        onBindItem(holder.binding, items[position])
        delegates.bindViewHolder(holder.binding, items[position])
        // Applies the binding now rather than on the next frame, so the row is measured with this
        // item's data.
        holder.binding.executePendingBindings()
    }

    /**
     * Binds the item; the delegate registered for its view type, if any, is called afterwards
     */
    abstract fun onBindItem(dataBinding: ViewDataBinding, item: M)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // The view type is used directly as the layout resource to inflate.
        val vh = createBindingViewHolder(parent, viewType)
        onCreateItem(vh.binding)
        delegates.createViewHolder(vh.binding, viewType)
        return vh
    }

    /**
     * Called for every new view holder, before the delegate registered for its view type
     */
    abstract fun onCreateItem(dataBinding: ViewDataBinding)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Each attach calls registerDelegates again; a delegate for an already registered type
        // replaces the earlier one.
        registerDelegates(delegates)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        delegates.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun setData(list: List<M>) {
        val temp = convertItems(list)
        items.clear()
        items.addAll(temp)
        notifyDataSetChanged()
    }

    protected open fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BindingViewHolder {
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BindingViewHolder(binding)
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

}
