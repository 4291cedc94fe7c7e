package com.lorsato.shoppingcart.bean

//广告轮播
class BannerBean(
        val advertId:Int=0,//广告id
        val width:Int=0,//宽
        val height:Int=0,//高 小于等于0时说明未填写
        val advertName:String?=null,//广告名称
        val advertImage:String?=null,//地址
        val linkUrl:String?=null//跳转地址 如果有传地址即根据情况跳转
)
