/*
 * Holds a reissue image, its link URL and a show flag that defaults to false.
 */
package com.lorsato.home.bean

class UserReissueBean(val image: String? = null, val linkUrl: String? = null, val showFlag: Boolean = false)
