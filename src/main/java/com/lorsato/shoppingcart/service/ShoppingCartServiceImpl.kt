/*
 * Exposes the shopping cart to other modules under the ARouter path /cart/service. Each read of
 * shoppingCartFragment builds a new tab fragment with goStore false, and init does nothing.
 */
package com.lorsato.shoppingcart.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.shoppingcart.ui.ShoppingCartFragment

/**
 * 进货车对外服务：首页的进货车 Tab。
 */
@Route(path = "/cart/service", name = "进货车对外服务")
class ShoppingCartServiceImpl : IShoppingCartService {

    override val shoppingCartFragment: Fragment
        get() = ShoppingCartFragment.newInstance(false)

    override fun init(context: Context?) {
    }
}
