/*
 * Holds one delivery address, with region names alongside their numeric codes, plus receiver and
 * identity details.
 */
package com.lorsato.order.bean

/**
 * Every field has a default, so a missing value reads as 0 or null.
 */
class AddressBean (
        val deliveryAddressId: Long = 0,
        val enterpriseId:Long = 0,
        val isDefault:Int = 0,
        val deliveryAddress: String?=null,
        val provinceName:String?= null,
        val cityName:String?= null,
        val areaName:String?= null,
        val provinceCode:Long = 0 ,
        val cityCode:Long = 0,
        val areaCode:Long = 0,
        val partAddress:String? = null,
        val receiverName:String?=null,
        val receiverTel:String?=null,
        val identityCardName:String?=null,//身份证姓名
        val idNumber:String?=null //身份证号
)
