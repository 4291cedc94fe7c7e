/*
 * One top-level category with its name, icon, type and nested second-level entries.
 */
package com.lorsato.category.bean

class ClassificationBean(
        val oneLevelName: String? = null,
        val oneLevelIcon: String? = null,
        val type: Int = 0,
        val twoLevel: List<ClassificationTwoLevelBean>? = null
)
