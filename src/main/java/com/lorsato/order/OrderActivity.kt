/*
 * Hosts the order flow in one fragment container: onCreate shows the confirm page built from the
 * JSON route parameter, and showResultFragment and showSubsidy later replace it. Activity results
 * go to every added fragment, and the back key is first offered to the fragment in the container.
 */
package com.lorsato.order

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.base.IFragmentOnBackPress
import com.lorsato.common.utils.JsonUtil
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.order.bean.request.PayBean
import com.lorsato.order.ui.OrderConfirmFragment
import com.lorsato.order.ui.OrderResultFragment
import com.lorsato.order.ui.OrderSubsidyFragment

@Route(name = "确认订单模块", path = "/order/module")
class OrderActivity: CBaseActivity() {

    private var orderConfirmFragment: OrderConfirmFragment? = null

    companion object{
        const val REQ_CODE = 1001
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment in the manager that is still added receives the result, whichever one
        // started the request.
        supportFragmentManager.fragments.forEach {
            if(it.isAdded)
                it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val result = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The activity handles back only when the current fragment does not implement
        // IFragmentOnBackPress or its backPress returns false.
        if (!(result is IFragmentOnBackPress && result.backPress()))
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_activity)
        showConfirmFragment()
    }

    private fun showConfirmFragment() {
        // With no route parameter, or JSON that parses to null, nothing is added and the container
        // stays empty.
        val bean = RouterHelper.getParamsString(intent)?.let {
            JsonUtil.fromJson(it, IOrderService.OrderCheckBean::class.java)
        }
        bean?.run {
            val f = OrderConfirmFragment.newInstance(this)
            replaceFragment(
                    R.id.fragment_container,
                    f,
                    false)
            orderConfirmFragment = f
        }
    }

    fun showResultFragment(bizOrderId: String, payBean: PayBean) {
        replaceFragment(R.id.fragment_container, OrderResultFragment.newInstance(bizOrderId, payBean))
    }

    fun showSubsidy(desc: String, price: String) {
        replaceFragment(R.id.fragment_container, OrderSubsidyFragment.newInstance(desc, price))
    }
}
