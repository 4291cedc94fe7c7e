/*
 * Holds tag text with text, start and end colours.
 */
package com.lorsato.order.bean

/**
 * All four strings default to null.
 */
class TagStyleBean (
    val tag: String? =null,
    val textColor: String? = null,
    val startColor: String? = null,
    val endColor: String? = null
)
