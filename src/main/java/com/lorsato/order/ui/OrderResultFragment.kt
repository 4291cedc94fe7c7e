/*
 * Shows the outcome of paying one order, with recommended goods below it. onCreate hands the
 * arguments' order id and PayBean to OrderResultVm before the recommendation flow starts and
 * before any view exists. The layout then binds to that view model and to a Listener whose methods
 * open web pages, switch to the main tab, open OrderActivity's subsidy page or try the payment
 * again. Recommendation LiveData feeds the adapter, and item events go back to the view model.
 */
package com.lorsato.order.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.lorsato.alipay.AlipayPayManager
import com.lorsato.alipay.PayCallback
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.base.IFragmentOnBackPress
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.common.config.AppConfig
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.order.BindingVariables
import com.lorsato.order.OrderActivity
import com.lorsato.order.bean.request.PayBean
import com.lorsato.order.databinding.OrderResultFragmentBinding
import com.lorsato.order.model.IOrderModelType
import com.lorsato.order.model.IRecommendVhModel
import com.lorsato.order.viewmodel.OrderResultVm
import com.lorsato.wechat.WechatPayManager

/**
 * 支付结果页：轮询支付状态（倒计时、重新支付），支付成功后取补贴；下方为猜你喜欢（可收藏）。
 */
class OrderResultFragment : CBaseFragment(), IFragmentOnBackPress {

    /**
     * Bound to the layout through setListener; each method answers one button.
     */
    interface Listener {
        fun onBackClick()
        fun onDetailClick()
        fun onRetryClick()
        fun onHomeClick()
        fun onHelpClick()
        fun onCloseClick()
    }

    private val vm: OrderResultVm by lazy { getViewModel(OrderResultVm::class.java) }
    /**
     * Inflated once per fragment instance, and every onCreateView returns this same root, so what
     * it shows is kept when the view is made again.
     */
    private val binding by lazy { OrderResultFragmentBinding.inflate(layoutInflater) }

    private val adapter = RecommendAdapter(object : IRecommendVhModel.OnItemEventListener {
        override fun onItemClick(model: IRecommendVhModel) {
            RouterHelper.routeUrl(model.router, TAG, requireActivity())
        }

        override fun onCollectionClick(model: IRecommendVhModel) = vm.toggleCollection(model)
    })

    private val listener = object : Listener {
        override fun onBackClick() = requireActivity().finish()

        // 领取补贴：有补贴时进入补贴详情，否则看订单详情
        override fun onDetailClick() {
            // Null counts the same as false and leads to the order detail page; a missing
            // description or amount reaches showSubsidy as an empty string.
            if (vm.subsidyFlag.value == true) {
                (activity as? OrderActivity)?.showSubsidy(vm.subsidyDesc.value ?: "", vm.subsidyAmount.value ?: "")
            } else {
                // getWebBaseUrl has already dropped trailing slashes, so the leading '/' of the
                // path gives a single separator.
                RouterHelper.openWebview(
                    "${AppConfig.ApiEnvironment.getWebBaseUrl()}/pgApplication/index.html#/pg_order/orderDetail?bizOrderId=${vm.orderId}", TAG
                )
            }
        }

        override fun onRetryClick() {
            // The three callbacks finish the activity, hand a WeChat payload to WechatPayManager,
            // or hand an Alipay order string to AlipayPayManager; which one runs is decided inside
            // payOrder.
            vm.payOrder(
                { requireActivity().finish() },
                { _, wxBean -> WechatPayManager.getInstance().pay(wxBean, null, null) },
                { _, payString -> AlipayPayManager.pay(payString, requireActivity(), null as PayCallback?) }
            )
        }

        override fun onHomeClick() {
            RouterHelper.selectMainTab(0, TAG)
            requireActivity().finish()
        }

        // 帮助：在线客服
        override fun onHelpClick() = RouterHelper.openWebview("${AppConfig.ApiEnvironment.getWebBaseUrl()}/customer/index.html", TAG)

        override fun onCloseClick() = requireActivity().finish()
    }

    // Polling starts once: the view is made again on the way back from the subsidy page.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing order id becomes an empty string, and a missing or wrongly typed PayBean
        // leaves the view model's payBean unchanged.
        arguments?.let {
            vm.orderId = it.getString(BIZ_ORDER_ID) ?: ""
            (it.getSerializable(PAY_BEAN) as? PayBean)?.let { bean -> vm.payBean = bean }
        }
        // The fragment, not its view, owns these observers, so a view made again adds no second
        // observer; setData replaces the list and updateItem refreshes the single model that
        // selectedModel reports.
        vm.recommendList.observe(this, Observer(adapter::setData))
        vm.selectedModel.observe(this, Observer { adapter.updateItem(it) })
        vm.startRecommendFlow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
        binding.setViewModel(vm)
        binding.setListener(listener)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    /** Back leaves the order screen: the order is placed, so its confirm page is not shown again. */
    override fun backPress(): Boolean {
        requireActivity().finish()
        return true
    }

    private class RecommendAdapter(
        private val listener: IRecommendVhModel.OnItemEventListener
    ) : BaseBindingAdapter<IOrderModelType>() {
        override fun onCreateItem(dataBinding: ViewDataBinding) {
            dataBinding.setVariable(BindingVariables.listener, listener)
        }

        // The normal and activity-nn rows name their variable item, the others model.
        override fun onBindItem(dataBinding: ViewDataBinding, item: IOrderModelType) {
            // setVariable returns false when the row's layout has no such variable, and that
            // result is what switches binding to item.
            if (!dataBinding.setVariable(BindingVariables.model, item)) {
                dataBinding.setVariable(BindingVariables.item, item)
            }
        }
    }

    companion object {
        private const val TAG = "OrderResultFragment"
        private const val BIZ_ORDER_ID = "BIZ_ORDER_ID"
        private const val PAY_BEAN = "PAY_BEAN"

        fun newInstance(bizOrderId: String, payBean: PayBean) = OrderResultFragment().apply {
            arguments = Bundle().apply {
                putString(BIZ_ORDER_ID, bizOrderId)
                putSerializable(PAY_BEAN, payBean)
            }
        }
    }
}
