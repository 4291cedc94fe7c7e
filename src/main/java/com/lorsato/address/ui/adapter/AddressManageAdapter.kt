/*
 * Shows AddressManageModel rows in a RecyclerView through data binding: the click listener is
 * bound once per created row and the address on every bind.
 */
package com.lorsato.address.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.address.databinding.AddressManageItemBinding
import com.lorsato.address.model.AddressManageModel
import com.lorsato.address.R
import androidx.databinding.DataBindingUtil
import com.lorsato.address.BR

/**
 * The address list: one address_item row per address.
 */
class AddressManageAdapter(
    private val listener: OnAddressClickListener
) : RecyclerView.Adapter<AddressManageAdapter.ViewHolder>() {

    private val items = mutableListOf<AddressManageModel>()

    fun setData(list: List<AddressManageModel>) {
        items.clear()
        items.addAll(list)
        // items takes the caller's elements, so later changes to the caller's list are not seen
        // until setData runs again.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AddressManageItemBinding>(
            LayoutInflater.from(parent.context), R.layout.address_item, parent, false
        )
        // One listener serves every row, so binding it at creation is enough.
        binding.setVariable(BR.listener, listener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR.model, items[position])
        // Applies the new model now, so a reused row does not show the previous address until the
        // next frame.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: AddressManageItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnAddressClickListener : AddressManageModel.AddressClickListener
}
