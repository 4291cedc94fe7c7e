/*
 * One second-level category with its name, description, icon, id and route string.
 */
package com.lorsato.category.bean

class ClassificationTwoLevelBean(
        val twoLevelName: String? = null,
        val twoLevelDescribe: String? = null,
        val twoLevelIcon: String? = null,
        val twoLevelId: Long = 0,
        // 路由
        val route: String? = null
)
