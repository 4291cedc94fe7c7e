/*
 * Groups one store's booth items with the store name, booth name, total price, booth type and
 * bonus.
 */
package com.lorsato.order.bean

/**
 * The item list may be null, and the numbers default to 0.
 */
class SupplierBean(
    /**
     *   展位结算商品
     */
    val exhibitionSettlementItemDTOs: List<ExhibitionSettlementItemBean>? = null,
    /**
     *   店名称
     */
    val supplierNameAlias: String? = null,
    /**
     *   展位名称
     */
    val exhibitionParkName: String? = null,
    /**
     *   店铺商品总价
     */
    val supplierTotalPrice: Long = 0,
    val exhibitionParkType: Int = 0,
    val bonus: Long = 0
)
