/*
 * Declares the single reset() operation that Dismissable extends.
 */
package com.lorsato.common.widget

interface Resettable {
    fun reset()
}
