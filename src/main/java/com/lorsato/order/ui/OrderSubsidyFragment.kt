/*
 * Shows a subsidy description and price passed in through newInstance, and goes back through the
 * host activity when the back icon is tapped.
 */
package com.lorsato.order.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.base.CBaseFragment
import com.lorsato.order.databinding.OrderSubsidyFragmentBinding

/**
 * 支付成功后的补贴详情：补贴说明与金额。
 */
class OrderSubsidyFragment : CBaseFragment() {

    /**
     * Inflated once per fragment instance, on first use, which is in onCreateView.
     */
    private val binding by lazy { OrderSubsidyFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments or keys show an empty text instead of failing.
        binding.tvDesc.text = arguments?.getString(DESC) ?: ""
        binding.tvPrice.text = arguments?.getString(PRICE) ?: ""
        ViewListenerUtil.setOnClickListener(binding.ivBack) { requireActivity().onBackPressed() }
        return binding.root
    }

    companion object {
        private const val DESC = "DESC"
        private const val PRICE = "PRICE"

        /**
         * Build the fragment through this so both values land in its arguments.
         */
        fun newInstance(desc: String, price: String) = OrderSubsidyFragment().apply {
            arguments = Bundle().apply {
                putString(DESC, desc)
                putString(PRICE, price)
            }
        }
    }
}
