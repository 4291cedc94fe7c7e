/*
 * Groups the click callbacks of all cart row models into one listener type. A single object, the
 * cart fragment's EventListener, can then be given to every row binding and to the banner
 * delegate.
 */
package com.lorsato.shoppingcart.ui

import com.lorsato.shoppingcart.model.PriceActivityVhModel
import com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel
import com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel
import com.lorsato.shoppingcart.model.ShoppingCartBannerVhModel
import com.lorsato.shoppingcart.model.ShoppingCartEmptyVhModel
import com.lorsato.shoppingcart.model.ShoppingCartExhibitionCouponVhModel
import com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel
import com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel
import com.lorsato.shoppingcart.model.ShoppingCartInvalidHeadVhModel
import com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel

/**
 * 进货车列表的界面事件：每种行的点击都汇到同一个监听者（页面）。
 */
interface ShoppingCartUiEvents {

    /**
     * A narrower type for code that needs only ad banner item clicks; OnItemEventListener includes
     * it, so the page's listener serves both.
     */
    interface OnBannerClickListener : ShoppingCartAdBannerItemVhModel.OnItemEventListener

    /**
     * One object handles the events of every row type, so the adapter hands the same listener to
     * each row binding.
     */
    interface OnItemEventListener : OnBannerClickListener,
        ShoppingCartGoodsVhModel.OnItemEventListener,
        ShoppingCartInvalidGoodsVhModel.OnItemEventListener,
        ShoppingCartInvalidHeadVhModel.OnItemEventListener,
        ShoppingCartValidHeadVhModel.OnItemEventListener,
        PriceActivityVhModel.OnItemEventListener,
        ShoppingCartActivityInfoVhModel.OnItemEventListener,
        ShoppingCartEmptyVhModel.OnItemEventListener,
        ShoppingCartExhibitionCouponVhModel.OnItemEventListener,
        ShoppingCartBannerVhModel.OnItemEventListener
}
