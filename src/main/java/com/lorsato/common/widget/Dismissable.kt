/*
 * Contract for objects that can be dismissed and, through Resettable, reset.
 */
package com.lorsato.common.widget

interface Dismissable :Resettable{
    fun dismiss()
}
