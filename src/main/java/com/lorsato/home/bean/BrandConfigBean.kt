/*
 * Brand page config returned by queryBrandConfig, holding optional index icon adverts.
 */
package com.lorsato.home.bean

class BrandConfigBean(
    val indexIcon: List<BrandIndexIconBean>? = null
)
