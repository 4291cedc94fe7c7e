/*
 * Bundles a product's option lists, its shared PitemAttrs and a string-keyed map of SkuDetail
 * entries, all nullable.
 */
package com.lorsato.shoppingcart.bean

import java.util.HashMap

class PitemSkuInfo(
        val attribute1: List<String>? = null,
        val attribute2: List<String>? = null,
        val wxhcPitem: PitemAttrs? = null,
        val wxhcItemDetailMap: HashMap<String, SkuDetail>? = null
)
