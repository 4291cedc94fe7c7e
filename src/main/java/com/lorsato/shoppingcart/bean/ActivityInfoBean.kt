package com.lorsato.shoppingcart.bean

//活动信息
class ActivityInfoBean (
        val multipleFlag:Boolean=false,//是否可以多买总价更优惠 false:不优惠  true：单价更优惠
        val activityDesc:String?=null,//活动标签
        val minActivityPrice:Long=0,//活动价范围或最小X件的活动价(单位：分)
        val maxActivityPrice:Long=0,//阶梯价
        val activityPriceDesc:String?=null//活动价格
)
