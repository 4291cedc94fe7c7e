/*
 * Mutable holder for one goods card's data; price and joined count are kept as ready-to-show
 * strings, not numbers.
 */
package com.lorsato.shoppingcart.model

class ActivityGoodsInfoModel {
    var id : Long = 0
    var url : String = "https://cdn.mall.example/assets/img/2020/11/27/n_1606464471762_9536___size800x800.jpg"
    var desc : String = "商品标题商品标题商品商品标题商品标题商品标…"
    var favorite : Boolean = false
    var price : String = "¥1029"
    var num  : String = "已拼269"
    var show : Boolean = true
}
