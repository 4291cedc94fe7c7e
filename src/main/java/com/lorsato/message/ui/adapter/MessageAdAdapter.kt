/*
 * Feeds advert models to an infinite pager: setImgList copies the list in and notifies the pager,
 * and getView inflates a new data-bound item for each position, binding that position's model and
 * the shared click listener.
 */
package com.lorsato.message.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alvera.message.R
import com.alvera.message.binding.MessageAdVhBinding
import com.lorsato.message.model.MessageAdVhModel
import com.lorsato.viewpager.infiniteviewpager.InfinitePagerAdapter

class MessageAdAdapter(private val onBannerClickListener: OnBannerClickListener) : InfinitePagerAdapter() {

    private val imageList = mutableListOf<MessageAdVhModel>()

    override fun getItemCount(): Int = imageList.size

    override fun getView(position: Int, parent: ViewGroup?): View {
        val itemBinding: MessageAdVhBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent?.context),
            R.layout.message_item_ad,
            parent,
            false
        )

        itemBinding.setModel(imageList[position])
        itemBinding.setListener(onBannerClickListener)
        // Runs the bindings now, so the returned view already shows the model instead of waiting
        // for the next frame.
        itemBinding.executePendingBindings()
        return itemBinding.root
    }

    fun setImgList(list: List<MessageAdVhModel>) {
        this.imageList.clear()
        // The elements are copied, so later changes to the caller's list do not reach the pager
        // until setImgList is called again.
        this.imageList.addAll(list)
        notifyDataSetChanged()
    }

    interface OnBannerClickListener : MessageAdVhModel.OnItemEventListener
}
