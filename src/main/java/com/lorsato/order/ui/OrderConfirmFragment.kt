/*
 * Shows the order confirmation page: the entry bean given to newInstance is read back when the
 * activity is created and passed to OrderConfirmVm to load settlement, and the vm's model list
 * feeds OrderListAdapter. List clicks either change payment, balance or coupon choices in the vm
 * or open address and coupon screens, whose results come back through onActivityResult. The
 * confirm button submits the order, and one of three callbacks then runs: open the order detail
 * page, start WeChat pay, or start Alipay.
 */
package com.lorsato.order.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.lorsato.alipay.AlipayPayManager
import com.lorsato.alipay.PayCallback
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.config.AppConfig
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.order.OrderActivity
import com.lorsato.order.databinding.OrderConfirmFragmentBinding
import com.lorsato.order.model.track.PayOrderTrackModel
import com.lorsato.order.ui.adapter.OrderListAdapter
import com.lorsato.order.ui.coupondialog.OrderCouponDialogFragment
import com.lorsato.order.viewmodel.OrderConfirmVm
import com.lorsato.wechat.WechatPayManager

/**
 * 订单提交页
 */
class OrderConfirmFragment : CBaseFragment() {

    interface EventListener {
        fun onBackClick()
        fun onConfirmClick()
    }

    @Suppress("UNCHECKED_CAST")
    internal val vm: OrderConfirmVm by lazy { getViewModel(OrderConfirmVm::class.java) }

    /**
     * Inflated on first access in onCreateView; later calls to onCreateView return this same view
     * tree.
     */
    private val binding: OrderConfirmFragmentBinding by lazy {
        OrderConfirmFragmentBinding.inflate(layoutInflater)
    }
    /**
     * Both address actions use request code OrderActivity.REQ_CODE and route through the activity,
     * and the result comes back in onActivityResult, where that code leads to onAddressPicked.
     */
    private val adapter = OrderListAdapter(object : OrderListAdapter.OrderListActionListener {
        override fun onAddAddressClick() = RouterHelper.navigateToAddressManager(
            requireActivity(),
            OrderActivity.REQ_CODE,
            OrderConfirmFragment::class.java.simpleName
        )

        override fun onEditAddressClick(addressId: Long) = RouterHelper.navigateToConfirmAddress(
            requireActivity(),
            OrderActivity.REQ_CODE,
            OrderConfirmFragment::class.java.simpleName
        )

        override fun onAlipayClick() = vm.selectAlipayPay()

        override fun onWechatClick() = vm.selectWechatPay()

        override fun onBalanceClick() {
            vm.toggleBalance()
        }

        // Needs vm.checkBean to be set, or the !! throws; the chosen coupon ids come back to this
        // fragment through onActivityResult under REQUEST_SELECT_COUPON.
        override fun onCouponClick() = OrderCouponDialogFragment.newInstance(
            this@OrderConfirmFragment,
            REQUEST_SELECT_COUPON,
            vm.checkBean!!,
            vm.couponIds,
            vm.selectedCouponIds
        )
    })

    private val eventListener = object : EventListener {
        override fun onBackClick() = requireActivity().onBackPressed()

        // The first callback gets the order id that goes into the detail page URL and then closes
        // the activity; the other two first record a PayOrderTrackModel for their order id.
        override fun onConfirmClick() {
            vm.submitOrder(
                {
                    RouterHelper.openWebview(
                        "${AppConfig.ApiEnvironment.getWebBaseUrl()}/pgApplication/index.html#/pg_order/orderDetail?bizOrderId=${it}",
                        "OrderResultPage"
                    )
                    activity?.finish()
                },
                { orderId, wxBean ->
                    val autoTrackModel = PayOrderTrackModel(orderId)
                    AutoTrackManager.getInstance().track(autoTrackModel)
                    (activity as? OrderActivity)?.showResultFragment(orderId, vm.payBean)
                    // The result fragment is shown before WeChat pay starts, and no payment
                    // callbacks are passed here.
                    WechatPayManager.getInstance().pay(wxBean, null, null)
                },
                { orderId, payString ->
                    val autoTrackModel = PayOrderTrackModel(orderId)
                    AutoTrackManager.getInstance().track(autoTrackModel)
                    // Success and failure both open the same result fragment, so the page shown
                    // does not depend on the Alipay outcome.
                    AlipayPayManager.pay(payString, requireActivity(), object : PayCallback {
                        override fun onSuccess() {
                            (activity as? OrderActivity)?.showResultFragment(orderId, vm.payBean)
                        }

                        override fun onFailure(errCode: String) {
                            (activity as? OrderActivity)?.showResultFragment(orderId, vm.payBean)
                        }
                    })
                }
            )
        }
    }

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed; each emitted
     * list is passed to adapter.setData.
     */
    private fun subscribeUI() = vm.modelList.observe(viewLifecycleOwner, Observer(adapter::setData))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setViewModel(vm)
        binding.setHandler(eventListener)
        binding.recyclerView.adapter = adapter
        // Settlement loads only when the argument is an OrderCheckBean; a missing or differently
        // typed argument leaves the page without loaded data.
        arguments?.run {
            val checkBean = getSerializable(CHECK_BEAN)
            if (checkBean is IOrderService.OrderCheckBean) {
                vm.loadSettlement(checkBean, optRefresh = true, addressPicked = false)
            }
        }
        subscribeUI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled picker or dialog changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SELECT_COUPON -> data?.run {
                    // The coupon screen is expected to return the selected ids as an ArrayList of
                    // Long under the selectIds extra.
                    vm.onCouponsChanged(getSerializableExtra("selectIds") as ArrayList<Long>)
                }
                OrderActivity.REQ_CODE -> data?.run { vm.onAddressPicked(this) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    companion object {

        /**
         * 进入订单确认页面的入口Bean
         */
        private const val CHECK_BEAN = "CHECK_BEAN"

        /**
         * 选择优惠券的request code
         */
        const val REQUEST_SELECT_COUPON = 1111

        /**
         * 实例化
         *
         * @param check 确认订单页下单入口bean
         */
        fun newInstance(check: IOrderService.OrderCheckBean) = OrderConfirmFragment().apply {
            // The bean is stored under CHECK_BEAN, the same key that onActivityCreated reads back.
            arguments = Bundle().apply {
                putSerializable(CHECK_BEAN, check)
            }
        }
    }

}
