/*
 * Shows the coupons for one order check in a full-width, bottom-anchored dialog and reports the
 * choice to the fragment that opened it. newInstance stores the target, the order check bean and
 * the two id lists. onCreateView binds OrderCouponDialogVm, feeds it those arguments and lets its
 * coupon list drive the adapter. Coupon and button taps go to the view model, and both finishing
 * buttons end in finishWith.
 */
package com.lorsato.order.ui.coupondialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common.base.recycler.BaseBindingAdapter
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.order.BindingVariables
import com.lorsato.order.databinding.OrderCouponDialogBinding
import com.lorsato.order.model.OrderCouponModel
import com.lorsato.order.viewmodel.OrderCouponDialogVm

/**
 * 优惠券选择弹窗：可用/不可用两个列表，每次选择由服务端重新结算；完成时把选中的券 id
 * 以 "selectIds" 交回目标页的 onActivityResult。
 */
class OrderCouponDialogFragment : CBaseDialogFragment() {

    interface OrderCouponDialogListener {
        fun onFirstTabClick()
        fun onSecondTabClick()
        fun onNoteClick()
        fun onSelectClick()
        fun onFinishClick()
    }

    /**
     * The dialog itself is the owner, so the view model lasts as long as this dialog fragment.
     */
    private val vm by lazy { ViewModelProviders.of(this).get(OrderCouponDialogVm::class.java) }
    private val binding by lazy { OrderCouponDialogBinding.inflate(layoutInflater) }

    private val adapter = CouponAdapter(object : OrderCouponModel.OnItemEventListener {
        override fun onCouponItemClick(model: OrderCouponModel) = vm.onCouponClick(model)
    })

    private val listener = object : OrderCouponDialogListener {
        override fun onFirstTabClick() = vm.onSwitchChanged(true)

        override fun onSecondTabClick() = vm.onSwitchChanged(false)

        override fun onNoteClick() = vm.refresh()

        // 不使用优惠券
        override fun onSelectClick() = finishWith(arrayListOf())

        override fun onFinishClick() = finishWith(vm.getSelectedCouponIds())
    }

    /**
     * Also used by onSelectClick with an empty list, which still goes out as RESULT_OK rather than
     * as a cancel.
     */
    private fun finishWith(ids: ArrayList<Long>) {
        // With no target fragment the result goes nowhere, but the dialog still closes;
        // dismissAllowingStateLoss lets it close even after the host's state has been saved.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("selectIds", ids))
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.lifecycleOwner = this
        binding.setViewModel(vm)
        binding.setDialogListener(listener)
        binding.recyclerView.adapter = adapter
        // The fragment owns this observer, and LiveData hands the adapter the latest list once the
        // dialog has started.
        vm.couponList.observe(this, Observer(adapter::setData))
        arguments?.let {
            // Without the order check bean the view model is never initialized, and the list stays
            // whatever the view model already holds.
            val bean = it.getSerializable(CHECK_BEAN) as? IOrderService.OrderCheckBean ?: return@let
            vm.onSwitchChanged(true)
            // Missing id lists become empty lists; the casts check only for ArrayList, not for the
            // type of its elements.
            vm.initialize(
                bean,
                it.getSerializable(SELECT_IDS) as? ArrayList<Long> ?: arrayListOf(),
                it.getSerializable(SUGGESTION_IDS) as? ArrayList<Long> ?: arrayListOf()
            )
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the layout params make the window span the screen width and sit at
        // the bottom.
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
        }
    }

    private class CouponAdapter(
        private val listener: OrderCouponModel.OnItemEventListener
    ) : BaseBindingAdapter<OrderCouponModel>() {
        override fun onCreateItem(dataBinding: ViewDataBinding) {
            dataBinding.setVariable(BindingVariables.listener, listener)
        }

        override fun onBindItem(dataBinding: ViewDataBinding, item: OrderCouponModel) {
            dataBinding.setVariable(BindingVariables.model, item)
        }
    }

    companion object {
        private const val CHECK_BEAN = "CHECK_BEAN"
        private const val SELECT_IDS = "SELECT_IDS"
        private const val SUGGESTION_IDS = "SUGGESTION_IDS"
        const val TAG = "OrderCouponDialogFragment"

        /**
         * Shows the dialog over [target]; the choice comes back to target.onActivityResult(requestCode).
         */
        fun newInstance(
            target: Fragment,
            requestCode: Int,
            bean: IOrderService.OrderCheckBean,
            selectIds: ArrayList<Long>,
            suggestionIds: ArrayList<Long>
        ) {
            // Nothing is returned: the dialog is shown at once on the target's parent fragment
            // manager, the one that holds the target.
            OrderCouponDialogFragment().apply {
                // Kept by the fragment manager, so a dialog made again by the system still hands back its choice.
                setTargetFragment(target, requestCode)
                arguments = Bundle().apply {
                    putSerializable(CHECK_BEAN, bean)
                    // The id lists go in as new ArrayLists, so later changes to the caller's lists
                    // do not reach the arguments.
                    putSerializable(SELECT_IDS, ArrayList(selectIds))
                    putSerializable(SUGGESTION_IDS, ArrayList(suggestionIds))
                }
            }.show(target.parentFragmentManager, TAG)
        }
    }
}
