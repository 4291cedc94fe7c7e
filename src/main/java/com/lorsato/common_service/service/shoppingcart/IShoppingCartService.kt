/*
 * Declares a provider service that exposes a Fragment, which may be null, for the shopping cart,
 * plus two plain holders: SelectBean carries one chosen spec (two attributes, a quantity and an
 * item id), and ChangeBean carries an item's new count.
 */
package com.lorsato.common_service.service.shoppingcart

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 购物车对外服务。
 */
interface IShoppingCartService : IProvider {
    val shoppingCartFragment: Fragment?

    /** 一次加购/购买中选中的一个规格，用于统计 */
    class SelectBean {
        var attribute1: String? = null
        var attribute2: String? = null
        var num: Long = 0
        var itemId: Long = 0
    }

    /** 购物车商品数量变更 */
    class ChangeBean {
        var itemId: Long = 0
        var itemNum: Long = 0
    }
}
