/*
 * Groups a nullable list of SettlementItemBean under one exhibitionParkId.
 */
package com.lorsato.order.bean

class ExhibitionSettlementItemBean(
        val hasFreightInsurance: Boolean = false,
        val exhibitionParkId: Long = 0,
        val settlementItemDTOList: List<SettlementItemBean>?= null
)
