package com.lorsato.shoppingcart.bean

//购物车商品数量
class CartItemCountBean(
        val itemCount:Long)
