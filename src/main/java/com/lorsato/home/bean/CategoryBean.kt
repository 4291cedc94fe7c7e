/*
 * Category list wrapper; unlike BrandCategoryBean, categoryList is non-null and has no default.
 */
package com.lorsato.home.bean

class CategoryBean(
    val categoryList: List<CategoryItemBean>
)
