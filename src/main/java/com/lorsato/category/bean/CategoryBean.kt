package com.lorsato.category.bean

/**
 *
树形分类实体
 */
class CategoryBean(
        val classificationVO: List<ClassificationBean>? = null
)
