/*
 * One brand cell's data: a show flag that starts false, an image URL, a name and a router.
 */
package com.lorsato.category.model

class CategoryBrandItem {
    var show = false
    var url = ""
    var name = ""
    var router = ""
}
