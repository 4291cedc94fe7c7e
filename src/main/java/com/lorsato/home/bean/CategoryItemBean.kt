/*
 * Market category entry; every field has a default, including the nullable name.
 */
package com.lorsato.home.bean

class CategoryItemBean(
    val marketCategoryName: String? = null, // 分类名称
    val marketCategoryId: Long = 0L, // 分类id
    val key: String? = null
)
