package com.lorsato.order.bean.request

//展会商品下单信息
class ExhibitionItemBean(var itemId: Long = 0,                //商品id
                    var pitemId //包邮商品时 使用的商品Id
                    : Long = 0,
                    var exhibitionParkId: Long = 0, //所在园区
                    var itemNum: Long = 0,          //购买数量
                    var itemPrice: Long = 0,                   //商品价格
)
