/*
 * Carries a mutable list of IShoppingCartService.SelectBean entries; the list is stored by
 * reference, not copied.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.common_service.service.shoppingcart.IShoppingCartService

class ShoppingCartBehaviourAdd(
    val data: MutableList<IShoppingCartService.SelectBean>
)
