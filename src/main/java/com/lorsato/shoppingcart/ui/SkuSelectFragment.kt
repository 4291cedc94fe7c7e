/*
 * SKU picker that loads one goods item's attributes into two lists, the first attributes and the
 * second attributes with counts, and lets the user add the choice to the cart or buy it. Row and
 * button events all go to one inner EventListener, which forwards them to SkuVm. The outcome goes
 * to the callback set in newInstance as add-to-cart success, purchase success and the selected
 * specs. Closing reports false, false and an empty list.
 */
package com.lorsato.shoppingcart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.shoppingcart.databinding.SkuSelectFragmentBinding
import com.lorsato.shoppingcart.model.Attr1VhModel
import com.lorsato.shoppingcart.model.Attr2VhModel
import com.lorsato.shoppingcart.vm.SkuVm

/**
 * 规格选择：选第一属性，再给第二属性填数量，然后加入进货车或立即购买（action 见 SkuSelectMode）。
 * 结果交给 callback：是否加购成功、是否购买成功、选中的规格。
 */
class SkuSelectFragment : CBaseFragment() {

    companion object {
        private const val KEY_PITEM_ID = "pitemId"
        private const val KEY_ACTION = "action"
        private const val FROM_PAGE = "/cart/add/module"

        /**
         * The callback is kept in a field, not in the arguments, so a fragment the system
         * recreates from its arguments alone has no callback and result does nothing.
         */
        fun newInstance(
            pitemId: Long,
            action: Int,
            callback: (addToCartSuccess: Boolean, purchaseSuccess: Boolean, list: List<IShoppingCartService.SelectBean>) -> Unit
        ): Fragment {
            return SkuSelectFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_PITEM_ID, pitemId)
                    putInt(KEY_ACTION, action)
                }
                this.callback = callback
            }
        }
    }

    interface OnSkuActionListener {
        fun onCloseClick()
        fun onAddCartClick()
        fun onConfirmClick()
    }

    /**
     * Events of the attribute rows: pick a first attribute, change the count of a second one.
     */
    interface Listener : Attr1VhModel.OnItemEventListener, Attr2VhModel.OnItemEventListener

    private var callback: ((Boolean, Boolean, List<IShoppingCartService.SelectBean>) -> Unit)? = null
    private lateinit var binding: SkuSelectFragmentBinding
    private val vm by lazy { getViewModel(SkuVm::class.java) }
    private val eventListener = EventListener()
    /**
     * Two adapters of the same type, one per list, both with the shared listener.
     */
    private val attr1Adapter by lazy { SkuAdapter(eventListener) }
    private val attr2Adapter by lazy { SkuAdapter(eventListener) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SkuSelectFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.setListener(eventListener)
        binding.recyclerSpecs.adapter = attr1Adapter
        binding.recyclerItems.adapter = attr2Adapter
        vm.attr1ListLive.observe(viewLifecycleOwner, Observer { attr1Adapter.setData(it) })
        vm.attr2ListLive.observe(viewLifecycleOwner, Observer { attr2Adapter.setData(it) })
        // Missing arguments fall back to id 0 and action 0.
        vm.initSku(arguments?.getLong(KEY_PITEM_ID) ?: 0L, arguments?.getInt(KEY_ACTION) ?: 0)
        vm.loadSkuDetail()
    }

    private fun result(addToCartSuccess: Boolean, purchaseSuccess: Boolean, list: List<IShoppingCartService.SelectBean>) {
        // Does nothing when no callback was given.
        callback?.invoke(addToCartSuccess, purchaseSuccess, list)
    }

    private inner class EventListener : OnSkuActionListener, Listener {

        override fun onCloseClick() {
            result(false, false, emptyList())
        }

        override fun onAddCartClick() {
            // addToCart reports success and the selected list; a purchase is never reported from
            // here.
            vm.addToCart { success, list -> result(success, false, list) }
        }

        // Buying goes on to the order confirm page once the order check passes.
        override fun onConfirmClick() {
            // confirmSelection gets two lambdas: the first reports as add to cart does, and the
            // second reports a purchase result and, on success, first opens order confirm with the
            // returned bean.
            vm.confirmSelection({ success, list -> result(success, false, list) }) { success, bean, list ->
                if (success) RouterHelper.navigateToOrderConfirm(bean, FROM_PAGE)
                result(false, success, list)
            }
        }

        override fun onAttr1Click(model: Attr1VhModel) {
            vm.selectAttr1(model)
        }

        override fun onAttr2Minus(model: Attr2VhModel) {
            vm.minusAttr2(model)
        }

        override fun onAttr2Plus(model: Attr2VhModel) {
            vm.plusAttr2(model)
        }

        override fun onAttr2Edit(value: Long, model: Attr2VhModel) {
            vm.setAttr2Count(value, model)
        }
    }
}
