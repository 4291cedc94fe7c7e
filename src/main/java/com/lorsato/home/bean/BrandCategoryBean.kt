/*
 * Wraps the brand home categories; categoryList defaults to null, so callers must check it.
 */
package com.lorsato.home.bean

class BrandCategoryBean(
    val categoryList: List<BrandCategoryItemBean>? = null
)
