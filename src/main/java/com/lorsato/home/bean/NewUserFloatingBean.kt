/*
 * Holds a show flag, which defaults to false, plus an optional image and route string.
 */
package com.lorsato.home.bean

class NewUserFloatingBean(val showFlag: Boolean = false, val image: String? = null, val route: String? = null)
