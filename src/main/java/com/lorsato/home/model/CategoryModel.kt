/*
 * Holds a market category's id and display name, defaulting to zero and empty.
 */
package com.lorsato.home.model

class CategoryModel {
    /**
     * 商品栏目id
     */
    var marketCategoryId: Long = 0

    /**
     * 商品栏目名称
     */
    var marketCategoryName: String = ""

}
