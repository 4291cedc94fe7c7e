package com.lorsato.shoppingcart.bean

//场次信息
class ExhibitionBean (
        val exhibitionItemList:  MutableList<CartItemBean> ?=null,//所有商品
        val promotionConfigList:  MutableList<PromotionConfigBean>?=null,//满减
        val exhibitionId:Long=0,//场次ID
        val title:String?=null//场次标题
)
