/*
 * Supplies the view type that BaseBindingAdapter also inflates as the item's layout id.
 */
package com.lorsato.common.base.recycler

interface ViewTyped {

    fun getViewType(): Int

}
