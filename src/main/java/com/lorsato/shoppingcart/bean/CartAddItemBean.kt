package com.lorsato.shoppingcart.bean

//加入购物车
class CartAddItemBean(
        val itemUnionId:Long//商品id
)
