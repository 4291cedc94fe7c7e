package com.lorsato.shoppingcart.bean

//购物车商品
class CartItemBean(
        /**
         * 成本价  分为单位
         */
        val attribute1: String?=null,
        /**
         * 分类供应商id
         */
        val attribute2: String?=null,
        /**
         * 商品主图
         */
        val headPicture: String?=null,
        /**
         * 展会场次id
         */
        val exhibitionParkId: Long=0,
        /**
         * 供应商id
         */
        val supplierId: Long = 0,
        /**
         * 商品组合id
         */
        val itemId: Long = 0,
        /**
         * 商品单价 单位:分
         */
        val itemPrice: Long = 0,
        /**
         * 购买数量
         */
        val itemNum: Long=0,
        /**
         * product 拼团商品特有
         */
        val pitemId: Long = 0,
        /**
         * 商品名称
         */
        val itemName: String?=null,
        /**
         * 分类供应商id
         */
        val providerId: Long = 0,
        /**
         *  商品简称
         */
        val itemShortName: String?=null,
        /**
         * 库存
         */
        val inventory: Long = 0,
        /**
         * 错误信息
         */
        val errorInfo: String?=null,
        /**
         * 是否为供应商安心包
         */
        val hasFreightInsurance: Boolean = false
)
