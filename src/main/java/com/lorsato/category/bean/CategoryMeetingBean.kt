/*
 * Holds a brand logo and an exhibition park's id and name.
 */
package com.lorsato.category.bean

class CategoryMeetingBean(
        val brandLogo: String? = null,
        val exhibitionParkId: Long = 0,
        val exhibitionParkName: String? = null
)
