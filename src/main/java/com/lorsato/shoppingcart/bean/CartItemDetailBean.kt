package com.lorsato.shoppingcart.bean

//购物车商品
class CartItemDetailBean(
        val supplierCartVOList: List<SupplierCartVOBean>? =null, //有效商家
        val totalInvalidCartItemList: List<CartItemBean>?=null //失效商品
)
