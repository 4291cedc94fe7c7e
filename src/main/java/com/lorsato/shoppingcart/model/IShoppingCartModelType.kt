/*
 * Common supertype so the cart's row models share one DiffItem-based list.
 */
package com.lorsato.shoppingcart.model

import com.lorsato.common.base.recycler.DiffItem

interface IShoppingCartModelType : DiffItem
