/*
 * Hosts the shopping cart screen at its routed path by placing ShoppingCartFragment in the
 * container, and lets that fragment handle back presses before the activity does. The name it
 * reports to ActivityLimitManager is the same path.
 */
package com.lorsato.shoppingcart

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.base.IFragmentOnBackPress
import com.lorsato.common.helper.ActivityLimitManager
import com.lorsato.shoppingcart.ui.ShoppingCartFragment

@Route(name = "进货车模块", path = "/cart/module")
class ShoppingCartActivity : CBaseActivity(), ActivityLimitManager.LimitedActivity {

    /**
     * A fragment implementing IFragmentOnBackPress consumes the press by returning true; false, or
     * any other fragment, falls through to the default behaviour.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) is IFragmentOnBackPress) {
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as IFragmentOnBackPress
            if (!fragment.backPress()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shopping_cart_activity)
        // goStore is always true when the cart opens through this activity.
        val goStore: Boolean = true
        addFragment(R.id.fragment_container, ShoppingCartFragment.newInstance(goStore))
    }

    /**
     * 对应原生path
     */
    override fun getActivityName(): String {
        // Returns the same string as the @Route path.
        return "/cart/module"
    }
}
