/*
 * Gives two level kinds an int code and a label each, with 2 and 1 as the codes.
 */
package com.lorsato.category.model

enum class LevelType(val type: Int, val desc: String) {
        SECONDARY_CLASSIFICATION(2,"二级分类"),
        MARKET(1,"市场")
}
