/*
 * Carries one exhibitionName, nullable despite its non-null default.
 */
package com.lorsato.order.bean

class ExhibitionInfoBean(
        val exhibitionName: String? = ""
)
