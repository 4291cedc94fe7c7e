/*
 * One brand category entry; categoryName has no default, so it must be supplied.
 */
package com.lorsato.home.bean

class BrandCategoryItemBean(
    val categoryName: String, // 分类名称
    val categoryId: Long = 0L, // 分类id
    val key: String? = null
)
