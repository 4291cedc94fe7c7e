/*
 * A supplier's nullable list of ExhibitionBean items plus its ids and name alias.
 */
package com.lorsato.shoppingcart.bean

class SupplierCartVOBean(
        val supplierValidCartItemList: List<ExhibitionBean>? = null,
        val supplierId: Long = 0,
        val providerId: Long = 0,
        val supplierNameAlias: String? = null
)
