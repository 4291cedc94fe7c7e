/*
 * Brand exhibition items returned by queryBrandHomeList; list defaults to null.
 */
package com.lorsato.home.bean

class BrandHomeBean(
    val list: List<BrandHomeItemBean>? = null
)
